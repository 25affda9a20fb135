/*
 * Defines the destination for generating a code, keyed by the registration process in a single
 * path segment. The navigation library decodes that segment with
 * RegistrationProcessTypeHolder.navType. argsFrom wraps the decoded value in GenerateCodeState,
 * and Content shows GenerateCodeRoute. MiniRegistrationScreen uses the same args type and argument
 * layout, differing only in its route base and content.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.nav.args.GenerateCodeState
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.generatecode.GenerateCodeRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object GenerateCodeScreen : AppDestination<GenerateCodeState> {
    override val route: String = "$ROUTE_BASE/{$REGISTRATION_PROCESS}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = REGISTRATION_PROCESS) {
            type = RegistrationProcessTypeHolder.navType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<GenerateCodeState>.Content() {
        GenerateCodeRoute()
    }

    /**
     * Throws a RuntimeException when the bundle is null or holds no process, so GenerateCodeState
     * is only built with a value present.
     */
    override fun argsFrom(bundle: Bundle?): GenerateCodeState {
        return GenerateCodeState(
            registrationProcess = bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    private const val ROUTE_BASE: String = "registration_completion_generate_code_screen"
}
