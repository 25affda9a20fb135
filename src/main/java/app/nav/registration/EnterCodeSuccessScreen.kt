/*
 * Defines the destination shown after a code was entered successfully. Its single argument, the
 * registration process, travels as a path segment. The route template is built inline from
 * ROUTE_BASE and the argument name, and the navigation library parses that segment with
 * RegistrationProcessTypeHolder.navType. argsFrom reads it back into
 * RegistrationEnterCodeSuccessArgs before Content shows EnterCodeSuccessRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.completion.EnterCodeSuccessRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.RegistrationEnterCodeSuccessArgs

object EnterCodeSuccessScreen : AppDestination<RegistrationEnterCodeSuccessArgs> {
    /**
     * Resolves to registration_completion_enter_code_success_screen/{registrationProcess}. The
     * braces mark the segment that fills the argument declared below, so the name inside them must
     * equal REGISTRATION_PROCESS.
     */
    override val route: String = "$ROUTE_BASE/{$REGISTRATION_PROCESS}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = REGISTRATION_PROCESS) {
            type = RegistrationProcessTypeHolder.navType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationEnterCodeSuccessArgs>.Content() {
        EnterCodeSuccessRoute()
    }

    /**
     * Passes the value positionally. A null bundle or an absent process throws, so the args object
     * is only created when a process value was found.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationEnterCodeSuccessArgs {
        return RegistrationEnterCodeSuccessArgs(
            bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    private const val ROUTE_BASE: String = "registration_completion_enter_code_success_screen"
}
