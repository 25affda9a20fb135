/*
 * Declares the offboarding destination. Its route has an offboardingType query argument set up by
 * NavArgumentConfigurator(5). Its content wraps the onboarding content, fed by a Hilt-provided
 * offboarding view model, in a node that records the route.
 */
package app.navigation.screens

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.ui.offboarding.state.OffboardingViewModel
import info.uiNode
import navhelpers.NavArgs
import onboarding.OnboardingContent

/** The offboarding pages of one offboarding type (RENTER when the route names none); the last page submits. */
object OffboardingScreenDestination : DirectionDestinationSpec {
    override val route: String = "offboarding_screen?offboardingType={offboardingType}"

    /**
     * Because this is a getter, each read builds a new list and a new argument.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(NavArgs.navArgument("offboardingType", NavArgumentConfigurator(5)))

    override fun DestinationScope<Unit>.Content() {
        // The node carries the route pattern with its placeholder, not the filled-in route.
        uiNode("Screen", info = mapOf("route" to route)) {
            OnboardingContent(hiltViewModel<OffboardingViewModel>())
        }
    }
}
