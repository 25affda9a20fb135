/*
 * Declares the energy screens' navigation destinations and the meter reading content. Each one
 * gets its view model through Hilt, reads the model's flows with collectAsState, and emits its
 * nodes under a "Screen" node that carries the route. A new flow value therefore recomposes the
 * screen. The two contract-scoped destinations take their argument list and bundle parsing from
 * the invoices destination. Navigation icons and delegated content get their handlers from action,
 * which wraps the view model with a numeric kind.
 */
package de.brinolia.wl.ui.contractarea.contracts.energy

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionActions
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyBudgetBillingState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyMeter
import de.brinolia.wl.ui.contractarea.contracts.energy.state.MeterLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.MeterStateLoading
import info.uiButton
import info.uiNode
import info.uiText

/** The two arguments of the energy contract screens, as the original invoices destination reads them. */
internal val energyContractArguments: List<NamedNavArgument>
    get() = destinations.EnergyInvoicesDestination.arguments

/**
 * Delegates to the invoices destination's argsFrom, so both contract screens read their bundle
 * exactly as that destination does and get the same contract id and type pair.
 */
internal fun energyContractArgs(bundle: Bundle?): EnergyContractState = destinations.EnergyInvoicesDestination.argsFrom(bundle)

/**
 * Only the receiver and kind differ between call sites; the receiver's runtime class is passed
 * along, and the strings and remaining numbers are fixed.
 */
private fun action(receiver: Any, kind: Int) =
    ConsumptionActions(0, receiver, receiver.javaClass, "", "", 0, kind)

/** The advance payment change: the original advance payment screen (24) around its form (25). */
object EnergyBudgetBillingDestination : TypedDestinationSpec<EnergyContractState> {
    // The placeholder names match the keys argsOf reads from the saved state (energyContractId,
    // energyContractType), so the view model finds its arguments under them.
    override val route: String = "energy_contract_change_budget_billing_screen/{energyContractId}/{energyContractType}"
    override val arguments: List<NamedNavArgument> get() = energyContractArguments
    override fun argsFrom(bundle: Bundle?): EnergyContractState = energyContractArgs(bundle)

    override fun DestinationScope<EnergyContractState>.Content() {
        val viewModel = hiltViewModel<EnergyBudgetBillingState>()
        // Reads the current AdvancePaymentState, which stays AdvancePaymentLoading until the view
        // model has loaded the contract; it never leaves that state if the load fails.
        val state = viewModel.state.collectAsState().value
        // The inner form lambda is built first and passed into the outer one, so the outer content
        // wraps the form; submit and event handling are bound view model references.
        val form = app.lambdas.ScreenLambda(state, viewModel::onSubmitClick, viewModel::onEvent, 25)
        uiNode("Screen", info = mapOf("route" to route)) {
            app.lambdas.ScreenLambda(state, action(viewModel, 24), form, 24).invoke(s_2.current(), 1)
        }
    }
}

/**
 * The termination of an energy contract: its termination document from the server, opened in the
 * PDF screen, or the server's reason why there is none.
 */
object EnergyTerminationDestination : TypedDestinationSpec<EnergyContractState> {
    override val route: String = "energy_contract_termination_screen/{energyContractId}/{energyContractType}"
    override val arguments: List<NamedNavArgument> get() = energyContractArguments
    override fun argsFrom(bundle: Bundle?): EnergyContractState = energyContractArgs(bundle)

    override fun DestinationScope<EnergyContractState>.Content() {
        val viewModel = hiltViewModel<EnergyContractViewModel>()
        // terminationError is reset to null at the start of every document click, so the text
        // below only shows the result of the latest attempt.
        val error = viewModel.terminationError.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(stringResource(R.string.app2_back), action(viewModel, 17), kind = "NavigationIcon")
            uiText(stringResource(R.string.energy_contract_termination_button))
            // Any type other than GAS shows the electricity label.
            uiText(stringResource(if (viewModel.args.contractKind == EnergyType.GAS) R.string.energy_type_gas else R.string.energy_type_electricity))
            uiButton(stringResource(R.string.energy_termination_document_button), viewModel::onTerminationDocumentClick)
            // An error reason without a message falls back to the general error title.
            error?.let { uiText(it.message ?: stringResource(R.string.general_error_title)) }
        }
    }
}

/** The meter reading of an energy contract: the original meter reading content (22) and its submit. */
fun EnergyMeterReadingContent(route: String) {
    val viewModel = hiltViewModel<EnergyInputState>()
    val meter = viewModel.meterReading.collectAsState().value
    val input = viewModel.newReading.collectAsState().value
    val error = viewModel.submitError.collectAsState().value
    // The content gets MeterStateLoading while the view model has no meter reading. Otherwise the
    // meter goes in with an empty unit, and the parsed input goes in too; it is null whenever the
    // typed text is not a number.
    val state = if (meter == null) MeterStateLoading else MeterLoaded(EnergyMeter(meter.id, meter.value, ""), input)
    uiNode("Screen", info = mapOf("route" to route)) {
        uiButton(null, action(viewModel, 22), kind = "NavigationIcon")
        app.lambdas.ScreenLambda(state, viewModel::onInputChange, viewModel::onSubmitClick, 22).invoke(s_2.current(), 1)
        // Called with null when there is no submit error.
        uiText(error?.message)
    }
}

/** The energy contracts of the selected rental contract; a contract opens its screen. */
object EnergyContractsDestination : com.ramcosta.composedestinations.spec.DirectionDestinationSpec {
    override val route: String = "energy_contracts_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<EnergyContractsViewModel>()
        // Starts as an empty list with isLoading true, so progress shows before the view model's
        // single load finishes.
        val state = viewModel.state.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, action(viewModel, 9), kind = "NavigationIcon")
            if (state.isLoading) uiNode("Progress")
            val row = EnergyContractRenderer(state.contracts, viewModel::onContractClick)
            // The empty state needs loading to be over. A rental contract that could not be loaded
            // also ends here, because the view model then stores an empty list.
            if (!state.isLoading && state.contracts.isEmpty()) EnergyContractEmptyState.content(null, null, null)
            // Each index calls the renderer directly; it casts the entry to EnergyContract and
            // hands it to onContractClick on tap.
            state.contracts.indices.forEach { row(null, it, null, 0) }
        }
    }
}
