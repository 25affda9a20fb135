/*
 * Bundles many screen actions in one parameterless callable: the kind given at construction
 * selects which action runs. The receiver held by the function reference is cast to the view model
 * or state type that this kind expects, so a kind paired with a receiver of another type fails
 * with ClassCastException only when invoked, not when built. Most kinds toggle a bottom sheet or
 * navigate up. Kind 0 flips a chart setting, kind 2 navigates up and starts a refresh, kind 5
 * opens the contact route, and kinds 11 to 14 build a route string from the contract arguments.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionChartViewModel
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionDetailViewModel
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionRefreshTask
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractDetailsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyBudgetBillingState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractDocumentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyReadingViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyTariffViewModel
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentSuccessState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalContractViewModel
import destinations.ContactRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navargs.RouteEncoder
import wl.ui.composables.NavigationHelper
import navtypes.EnergyContractKindNavType

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which keeps receiver; kind is
 * the only parameter this class reads itself.
 */
class ConsumptionActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        when (kind) {
            // update applies the copy to the current settings value, so only showSecondLine flips
            // and every other setting is kept.
            0 -> (receiver as ConsumptionChartViewModel).chartSettings.update {
                it.copy(showSecondLine = !it.showSecondLine)
            }
            1 -> (receiver as ConsumptionChartViewModel).infoSheet.toggle()
            2 -> (receiver as ConsumptionDetailViewModel).run {
                navigator.navigateUp()
                // Navigation happens first, and the refresh task is launched afterwards in
                // viewModelScope, with this view model and null passed to ConsumptionRefreshTask.
                viewModelScope.launch(block = ConsumptionRefreshTask(this, null))
            }
            3 -> (receiver as ConsumptionDetailViewModel).infoSheet.toggle()
            4 -> (receiver as ConsumptionDetailViewModel).optionsSheet.toggle()
            // This goes through NavigationHelper with the fixed ContactRoute rather than a route
            // string built from arguments.
            5 -> NavigationHelper.navigate((receiver as ContractDetailsViewModel).navigator, ContactRoute)
            6 -> (receiver as ContractDetailsViewModel).infoSheet.toggle()
            7 -> (receiver as EnergyContractsViewModel).infoSheet.toggle()
            8 -> (receiver as EnergyContractsViewModel).optionsSheet.toggle()
            9 -> (receiver as EnergyContractsViewModel).navigator.navigateUp()
            10 -> (receiver as EnergyTariffViewModel).navigator.navigateUp()
            11 -> (receiver as EnergyContractViewModel).run {
                val contractId = args.contractId
                val contractKind = args.contractKind
                // The id segment starts as a fixed marker, which is kept when contractId is empty.
                // A contractId equal to the literal "{energyContractId}" gets a second fixed
                // prefix before its encoded form, and any other non-empty id is simply encoded.
                // For example, contractId "A7" yields "energy_meter_reading_screen/" +
                // RouteEncoder.encode("A7") + "/" + the serialized kind.
                var encodedContractId = "%02%03"
                if ("{energyContractId}" == contractId) {
                    encodedContractId = "%02def%03" + RouteEncoder.encode(contractId)
                } else if (contractId.isNotEmpty()) {
                    encodedContractId = RouteEncoder.encode(contractId)
                }
                NavigationHelper.navigate(
                    navigator,
                    Direction(
                        "energy_meter_reading_screen/" + encodedContractId + "/" +
                            EnergyContractKindNavType.serializeValue(contractKind)
                    ),
                )
            }
            12 -> (receiver as EnergyContractViewModel).run {
                val contractId = args.contractId
                val contractKind = args.contractKind
                // Same id encoding as the meter reading action, but the route leads to the budget
                // billing change screen.
                var encodedContractId = "%02%03"
                if ("{energyContractId}" == contractId) {
                    encodedContractId = "%02def%03" + RouteEncoder.encode(contractId)
                } else if (contractId.isNotEmpty()) {
                    encodedContractId = RouteEncoder.encode(contractId)
                }
                NavigationHelper.navigate(
                    navigator,
                    Direction(
                        "energy_contract_change_budget_billing_screen/" + encodedContractId + "/" +
                            EnergyContractKindNavType.serializeValue(contractKind)
                    ),
                )
            }
            13 -> (receiver as EnergyContractViewModel).run {
                val contractId = args.contractId
                val contractKind = args.contractKind
                // Same id encoding again, for the invoices route.
                var encodedContractId = "%02%03"
                if ("{energyContractId}" == contractId) {
                    encodedContractId = "%02def%03" + RouteEncoder.encode(contractId)
                } else if (contractId.isNotEmpty()) {
                    encodedContractId = RouteEncoder.encode(contractId)
                }
                NavigationHelper.navigate(
                    navigator,
                    Direction(
                        "energy_invoices_screen/" + encodedContractId + "/" +
                            EnergyContractKindNavType.serializeValue(contractKind)
                    ),
                )
            }
            14 -> (receiver as EnergyContractViewModel).run {
                val contractKind = args.contractKind
                val contractId = args.contractId
                // Same id encoding, for the termination route; reading the kind before the id does
                // not change the route built.
                var encodedContractId = "%02%03"
                if ("{energyContractId}" == contractId) {
                    encodedContractId = "%02def%03" + RouteEncoder.encode(contractId)
                } else if (contractId.isNotEmpty()) {
                    encodedContractId = RouteEncoder.encode(contractId)
                }
                NavigationHelper.navigate(
                    navigator,
                    Direction(
                        "energy_contract_termination_screen/" + encodedContractId + "/" +
                            EnergyContractKindNavType.serializeValue(contractKind)
                    ),
                )
            }

            15 -> (receiver as EnergyContractViewModel).optionsSheet.toggle()
            // All three sheets are toggled in this order on each invocation.
            16 -> (receiver as EnergyContractViewModel).run {
                bottomSheetContractDetail.toggle()
                bottomSheetDocument.toggle()
                bottomSheetInput.toggle()
            }
            17 -> (receiver as EnergyContractViewModel).navigator.navigateUp()
            18 -> (receiver as EnergyReadingViewModel).navigator.navigateUp()
            19 -> (receiver as EnergyContractDocumentState).infoSheet.toggle()
            20 -> (receiver as EnergyContractDocumentState).navigator.navigateUp()
            21 -> (receiver as EnergyInputState).infoSheet.toggle()
            22 -> (receiver as EnergyInputState).navigator.navigateUp()
            23 -> (receiver as EnergyInputState).optionsSheet.toggle()
            24 -> (receiver as EnergyBudgetBillingState).navigator.navigateUp()
            25 -> (receiver as InstalmentPaymentViewModel).infoSheet.toggle()
            26 -> (receiver as InstalmentPaymentViewModel).navigator.navigateUp()
            27 -> (receiver as InstalmentPaymentViewModel).optionsSheet.toggle()
            // Kind 28 is the last numbered case; any other value, including negatives or values
            // above 28, falls through to the rental contract's navigate up below.
            28 -> (receiver as InstalmentPaymentSuccessState).navigator.navigateUp()
            else -> (receiver as RentalContractViewModel).navigator.navigateUp()
        }
    }
}
