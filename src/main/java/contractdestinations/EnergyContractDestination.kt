/*
 * Destination of an energy contract's detail screen, with the contract id and type in its route.
 * Content gets the screen's view model, triggers a refresh once on entry and collects the contract
 * state and four sheet flags. It emits a top bar, the contract body through ScreenLambda, an error
 * line, an options sheet and one shared details sheet, then EnergyContractScreen with the same
 * view model. Each action button is a ConsumptionActions bound to the view model and picked by a
 * kind number.
 */
package contractdestinations

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import app.ui.screens2.EnergyContractScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import contactconclusion.RouteDirection
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionActions
import de.brinolia.wl.ui.contractarea.contracts.energy.energyContractArgs
import de.brinolia.wl.ui.contractarea.contracts.energy.energyContractArguments
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyError
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyLoaded
import energy.EnergyType
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope

/**
 * Detail screen of an energy contract (gas or electricity): the original content (ScreenLambda 23)
 * under its top bar; the options sheet (ConsumptionActions 15) leads to the meter reading, the
 * advance payment, the invoices and the termination, the details sheets (16) show the contract's
 * sections, its documents and its meter reading; the supplier dialog is the original
 * EnergyContractScreen.
 */
object EnergyContractDestination : TypedDestinationSpec<EnergyContractState> {
    /**
     * route() fills these two placeholders: the id URI-encoded, the type as its enum name.
     */
    override val route: String = "energy_contract_screen/{energyContractId}/{energyContractType}"
    override val arguments: List<NamedNavArgument> get() = energyContractArguments
    override fun argsFrom(bundle: Bundle?): EnergyContractState = energyContractArgs(bundle)

    override fun DestinationScope<EnergyContractState>.Content() {
        // hiltViewModel gives the view model scoped to this destination's back stack entry, so
        // recompositions reuse it.
        val viewModel = hiltViewModel<EnergyContractViewModel>()
        val refresh: suspend CoroutineScope.() -> Unit = { viewModel.onRefresh() }
        // Keyed on Unit, the effect runs the refresh once when the screen enters composition, not
        // on recompositions.
        LaunchedEffect(Unit, refresh as Function2<*, *, *>)
        val state = viewModel.energyState.collectAsState().value
        val options = viewModel.optionsSheet.isVisible.collectAsState().value
        val details = viewModel.bottomSheetContractDetail.isVisible.collectAsState().value
        val documents = viewModel.bottomSheetDocument.isVisible.collectAsState().value
        val input = viewModel.bottomSheetInput.isVisible.collectAsState().value
        // Each call builds a new wrapper around the view model; only the kind number differs
        // between them.
        fun action(kind: Int) = ConsumptionActions(0, viewModel, EnergyContractViewModel::class.java, "", "", 0, kind)
        // The same handler opens the options sheet from the top bar, serves as its dismiss request
        // and runs before each option's own action.
        val onOptions = action(15)
        val onDetails = action(16)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), action(17), kind = "NavigationIcon")
                // GAS gets the gas label; any other type gets the electricity label.
                uiText(stringResource(if (viewModel.args.contractKind == EnergyType.GAS) R.string.energy_type_gas else R.string.energy_type_electricity))
                uiButton(stringResource(R.string.energy_contract_details_button), onDetails, kind = "IconButton")
                uiButton(stringResource(R.string.energy_contract_options_button), onOptions, kind = "IconButton")
            }
            app.lambdas.ScreenLambda(state, viewModel::onRefresh, viewModel::onEvent, 23).invoke(s_2.current(), 1)
            // The general error title stands in when the error's reason has no message.
            if (state is EnergyError) uiText(state.reason.message ?: stringResource(R.string.general_error_title))
            if (options) uiNode("BottomSheet", info = mapOf("onDismissRequest" to onOptions)) {
                // Each pair binds an action kind to its button label; a tap runs onOptions first,
                // then that kind's action.
                listOf(
                    11 to R.string.energy_contract_meter_reading_button, 12 to R.string.advance_payment_screen_title,
                    13 to R.string.energy_contract_invoices_button, 14 to R.string.energy_contract_termination_button,
                ).forEach { (kind, label) -> uiButton(stringResource(label), { onOptions(); action(kind)() }, kind = "ListItem") }
            }
            // One sheet serves three flags, each adding its own part; it is dismissed through
            // onDetails.
            if (details || documents || input) uiNode("BottomSheet", info = mapOf("onDismissRequest" to onDetails)) {
                // Sections and documents appear only once the state is EnergyLoaded; before that
                // their flags open an empty part.
                if (details && state is EnergyLoaded) state.sections.forEach { section ->
                    uiText(section.title)
                    section.items.forEach { uiText("${it.label}: ${it.value}") }
                }
                if (documents && state is EnergyLoaded) state.contract.documents.forEach { document ->
                    uiButton(document.name, { viewModel.onEvent(document) }, kind = "ListItem")
                }
                // The meter reading item runs onDetails first, then the same action kind as the
                // options sheet's meter reading button.
                if (input) uiButton(stringResource(R.string.energy_contract_meter_reading_button), { onDetails(); action(11)() }, kind = "ListItem")
            }
            // Emitted last inside the Screen node, after the sheets.
            EnergyContractScreen(viewModel)
        }
    }

    /** The route of the contract with [contractId] and [type]. */
    fun route(contractId: String, type: EnergyType): Direction =
        RouteDirection("energy_contract_screen/${android.net.Uri.encode(contractId)}/${type.name}")
}
