/*
 * Declares the navigation destination of the contract area's splash screen. Its route takes a mode
 * argument typed as the SplashAction enum, which SplashViewModel reads back from its saved state.
 * The content gets that view model from Hilt and draws the splash with its state, a confirm
 * callback that sets isConfirmed, and the finish trigger. A launched effect keyed on the view
 * model then triggers finish.
 */
package de.brinolia.wl.ui.contractarea.splash

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.ui.ComposeScreens
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.ui.contractarea.splash.state.SplashAction
import de.brinolia.wl.ui.contractarea.splash.state.SplashViewModel
import info.uiNode
import navtypes.EnumNavType

/** The contract area's splash ([SplashAction] as "mode"); it leads on into the area. */
object ContractAreaSplashDestination : DirectionDestinationSpec {
    /**
     * The {mode} placeholder must match the argument name declared below, or the value never
     * reaches the view model.
     */
    override val route: String = "contract_area_splash_screen?mode={mode}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("mode") { type = EnumNavType(SplashAction::class.java) })

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<SplashViewModel>()
        uiNode("Screen", info = mapOf("route" to route)) {
            ComposeScreens.SplashContent(
                viewModel.state, { viewModel.isConfirmed.value = true }, viewModel.finishEvent::trigger, s_2.current(), 0,
            )
        }
        // Its animation has no length here: the splash finishes once shown.
        LaunchedEffect(viewModel, { _: Any?, _: Any? -> viewModel.finishEvent.trigger() })
    }
}
