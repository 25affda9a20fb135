/*
 * Shows the selected rental contract using two view models. RentalContractViewModel supplies the
 * contract's loading state from the repository and navigates to additional costs, consumption and
 * termination. RentalState loads the account's rent adjustment flag and receives the contact and
 * rent adjustment actions through dispatchers bound by method name. The detail lines depend on the
 * load result, but the navigation entries always show. The rent adjustment entry is added only
 * once the flag is known.
 */
package de.brinolia.wl.ui.contractarea.contracts.rental

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.formatContactLine
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import contractdetails.ContractDetails
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionActions
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.FunctionRefDispatcher
import de.brinolia.wl.ui.contractarea.contracts.rental.state.OpenContact
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalState
import info.uiButton
import info.uiNode
import info.uiText

/**
 * The selected rental contract: one line per detail, its additional costs, consumption, contact and
 * termination, and its rent adjustment where the account has one.
 */
object RentalContractScreenDestination : DirectionDestinationSpec {
    override val route: String = "rental_contract_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<RentalContractViewModel>()
        // This is null until the repository's first emission, because the flow is started eagerly
        // with a null initial value. Null falls into the else branch and draws no details.
        val state = viewModel.contract.collectAsState().value
        val rental = hiltViewModel<RentalState>()
        // Stays null while the account loads, when the load fails, or when the account reports no
        // value. In all these cases the rent adjustment entry is hidden.
        val rentAdjustmentDone = rental.rentAdjustmentDone.collectAsState().value
        val onRentAdjustmentClick = FunctionRefDispatcher(1, rental, RentalState::class.java, "onRentAdjustmentClick", "onRentAdjustmentClick(Z)V", 0, 13)
        val onBack = ConsumptionActions(0, viewModel, RentalContractViewModel::class.java, "onNavigateUp", "onNavigateUp()V", 0, 29)
        val onAction = FunctionRefDispatcher(1, rental, RentalState::class.java, "onAction", "onAction(Lde/brinolia/wl/ui/contractarea/contracts/rental/state/RentalAction;)V", 0, 14)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
                uiText(stringResource(R.string.rental_contract_title))
            }
            // A load error shows its message, or the general error title if the message is null.
            // Any other state draws nothing here.
            when (state) {
                is LoadingSuccess -> {
                    val contract = state.value
                    // listOfNotNull drops the address line when contract.address is null. For
                    // example, a contract without an address yields one list item, the contract
                    // number.
                    val lines = listOfNotNull(
                        ContractDetails(stringResource(R.string.registration_contract_number), null, contract.contractNumber),
                        contract.address?.let { ContractDetails(stringResource(R.string.rental_contract_address), null, it) },
                    )
                    for (line in lines) {
                        uiNode("ListItem") {
                            uiText(line.title)
                            uiText(formatContactLine(line))
                        }
                    }
                }
                is LoadingError -> uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                else -> Unit
            }
            // These entries do not depend on the contract state, so they can be opened while the
            // contract is still loading or after it failed.
            uiButton(stringResource(R.string.additional_costs_title), viewModel::onAdditionalCostsClick, kind = "ListItem")
            uiButton(stringResource(R.string.consumption_screen_title), viewModel::onConsumptionClick, kind = "ListItem")
            // Contact goes through RentalState's action dispatcher with OpenContact, rather than
            // through a RentalContractViewModel method like its neighbours.
            uiButton(stringResource(R.string.contact_area_title), { onAction(OpenContact) }, kind = "ListItem")
            uiButton(stringResource(R.string.termination_state_title), viewModel::onTerminationClick, kind = "ListItem")
            if (rentAdjustmentDone != null) {
                // Passes the flag value from this composition, so the handler receives true or
                // false, never null.
                uiButton(stringResource(R.string.rent_adjustment_entry), { onRentAdjustmentClick(rentAdjustmentDone) }, kind = "ListItem")
            }
        }
    }
}
