/*
 * Defines the mini registration destination, keyed by the registration process in a single path
 * segment. It shares GenerateCodeState and the argument layout with GenerateCodeScreen, so the
 * same args type is built on both routes; only ROUTE_BASE and the content shown,
 * MiniRegistrationRoute, differ. argsFrom decodes the segment with
 * RegistrationProcessTypeHolder.navType.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.nav.args.GenerateCodeState
import app.nav.navtype.RegistrationProcessTypeHolder
import app.ui.mini.MiniRegistrationRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object MiniRegistrationScreen : AppDestination<GenerateCodeState> {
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
        MiniRegistrationRoute()
    }

    /**
     * Throws a RuntimeException when the bundle is null or has no process value.
     */
    override fun argsFrom(bundle: Bundle?): GenerateCodeState {
        return GenerateCodeState(
            registrationProcess = bundle?.let { RegistrationProcessTypeHolder.navType[it, REGISTRATION_PROCESS] }
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val REGISTRATION_PROCESS: String = "registrationProcess"
    /**
     * Must differ from GenerateCodeScreen's base: both route templates take the form
     * base/{registrationProcess}, so only the base tells them apart.
     */
    private const val ROUTE_BASE: String = "registration_completion_mini_registration_screen"
}
