/*
 * Declares the opt-in destination. Its route takes one Boolean path argument. Its content collects
 * the view model's opt-ins and shows them through ComposableLambdaWrapper, together with the
 * change callback and the finish action.
 */
package optinscreens

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.compose.wrappers.ComposableLambdaWrapper
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import de.brinolia.wl.ui.district.ViewModelActionReference
import de.brinolia.wl.ui.optins.state.OptInsListState
import de.brinolia.wl.ui.optins.state.OptInsViewModel
import info.uiNode

/** The opt-ins to answer ([showPrompt] is read by the view model). */
object OptInScreenDestination : DirectionDestinationSpec {
    override val route: String = "opt_in_screen/{showPrompt}"

    /**
     * Declared as BoolType, so the view model's handle holds a Boolean.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("showPrompt") { type = NavType.BoolType })

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<OptInsViewModel>()
        // Only ApiOptin entries are kept; anything else the flow emits is dropped before display.
        val optins = viewModel.optins.collectAsState().value.filterIsInstance<ApiOptin>()
        // Wraps the view model's onFinish as the action that the OK button runs.
        val onFinish = ViewModelActionReference(0, viewModel, OptInsViewModel::class.java, "onFinish", "onFinish()V", 0, 20)
        uiNode("Screen", info = mapOf("route" to route)) {
            // Until the unanswered opt-ins have come (or when none are left) there is nothing to answer.
            if (optins.isNotEmpty()) ComposableLambdaWrapper(viewModel::onOptinChange, OptInsListState(optins), onFinish, 0).invoke(s_2.current(), 0)
        }
    }
}
