/*
 * Declares the destination shown after a registration is sent. It has one Boolean query argument,
 * no deep links and the default style. Its content is the registration success route, and it reads
 * its arguments back from the navigation bundle.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.success.RegistrationSuccessRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.RegistrationSuccessArgs

/** The screen after a registration was sent; its one argument is a query parameter. */
object RegistrationSuccessScreen : AppDestination<RegistrationSuccessArgs> {
    private const val ARG = "isNavigatedFromEmailNotConfirmedScreen"
    private const val ROUTE_BASE = "registration_success_screen"

    override val baseRoute: String = ROUTE_BASE
    /**
     * Navigation fills the braced placeholder. For example, true gives
     * registration_success_screen?isNavigatedFromEmailNotConfirmedScreen=true.
     */
    override val route: String = "$ROUTE_BASE?$ARG={$ARG}"
    override val arguments: List<NamedNavArgument> = listOf(navArgument(ARG) { type = NavType.BoolType })
    override val deepLinks: List<NavDeepLink> = listOf()
    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationSuccessArgs>.Content() {
        // The content takes no arguments and does not read the parsed arguments.
        RegistrationSuccessRoute()
    }

    /**
     * A null bundle, or a null read of the key, gives false, so the arguments always carry a
     * Boolean.
     */
    override fun argsFrom(bundle: Bundle?) = RegistrationSuccessArgs(bundle?.let { NavType.BoolType[it, ARG] } ?: false)
}
