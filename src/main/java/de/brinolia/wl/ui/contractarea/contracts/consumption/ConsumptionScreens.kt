/*
 * Registers the consumption list as a navigation destination with one optional string argument and
 * composes its screen. Content gets the ConsumptionState view model through Hilt, starts one
 * refresh when first composed, collects its content and selected index, and draws the screen frame
 * and its content inside a uiNode tagged with the route.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementActionFunction
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import info.uiNode
import kotlinx.coroutines.CoroutineScope

/**
 * The consumption list of the selected contract: the original screen (20) with its content (21),
 * the period tabs and one card per reading; [selectedConsumption] narrows it to one kind.
 */
object ConsumptionListDestination : TypedDestinationSpec<String?> {
    /**
     * The placeholder name must match the argument declared below and the key read in argsFrom. A
     * route opened without the query leaves the argument null.
     */
    override val route: String = "contract_consumption_list_screen?selectedConsumption={selectedConsumption}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "selectedConsumption") { type = NavType.StringType; nullable = true })

    /**
     * Returns null for a null bundle or an absent key.
     */
    override fun argsFrom(bundle: android.os.Bundle?): String? = bundle?.getString("selectedConsumption")

    override fun DestinationScope<String?>.Content() {
        val viewModel = hiltViewModel<ConsumptionState>()
        val refresh: suspend CoroutineScope.() -> Unit = { viewModel.onRefresh() }
        // Keyed on Unit, the refresh runs once when Content enters composition and not again on
        // recomposition.
        LaunchedEffect(Unit, refresh as Function2<*, *, *>)
        val content = viewModel.content.collectAsState().value
        // The value is discarded. Collecting it only makes a change of the selected index
        // recompose this screen.
        viewModel.selectedIndex.collectAsState()
        // Wraps the view model's navigateUp as the back action of the screen frame.
        val back = AgreementActionFunction(0, viewModel, ConsumptionState::class.java, "navigateUp", "navigateUp()V", 0, 26)
        uiNode("Screen", info = mapOf("route" to route)) {
            app.lambdas.ScreenLambda(viewModel, back, viewModel::onRefresh, 20).invoke(s_2.current(), 1)
            app.lambdas.ScreenLambda(content, viewModel::onRefresh, viewModel::onPeriodIndex, 21).invoke(s_2.current(), 1)
        }
    }
}
