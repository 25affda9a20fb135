/*
 * Declares the onboarding destination. Its route carries two Boolean path arguments, and its
 * content shows the onboarding screen with a Hilt-provided OnboardingViewModel.
 */
package onboarding

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.helpers2.ComposeHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.ui.onboarding.state.OnboardingViewModel
import info.uiNode

/** The onboarding of the tenant area or the apartment search (ui.state.Onboarding's two flags). */
object OnboardingScreenDestination : DirectionDestinationSpec {
    /**
     * Both arguments are path segments, so every route to this screen must fill in both of them.
     */
    override val route: String = "onboarding_screen/{isTenantArea}/{isNavigatedFromLandingPage}"

    /**
     * Both are declared as BoolType, so the handle holds Booleans rather than route text.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isTenantArea") { type = NavType.BoolType },
            navArgument("isNavigatedFromLandingPage") { type = NavType.BoolType },
        )

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            ComposeHelpers.OnboardingScreen(hiltViewModel<OnboardingViewModel>())
        }
    }
}
