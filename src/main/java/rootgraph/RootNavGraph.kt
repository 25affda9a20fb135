package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.registration.RegistrationNavGraph
import contractdestinations.EnergyContractDestination
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionListDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsReceiptsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsTutorialsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsVideoDestination
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyBudgetBillingDestination
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractsDestination
import de.brinolia.wl.ui.room.climate.EditRoomSensorResultDestination
import de.brinolia.wl.ui.contract.sepa.change.PaymentMethodResultDestination
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeFormDestination
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeScreenDestination
import destinations.EnergyInvoicesDestination
import destinations.EnergyMeterReadingDestination
import destinations.PrepaymentDestination
import payments.BankAccountInfoDestination
import destinations.PrepaymentSuccessDestination
import destinations.RentAdjustmentDestination
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.room.climate.RoomClimateDestination

/**
 * The app's root graph, as compose-destinations generates it: the start area, the two signed-in
 * areas, the original nested graphs, and every other destination of the app.
 */
object RootNavGraph {
    val root = AreaNavGraph(
        "root",
        { StartGraph.root },
        {
            listOf<Any>(
                // start, login, registration

                // contract area

                // services

                // costs, consumption, energy, payments, room climate
                EnergyContractsDestination, EnergyContractDestination, EnergyBudgetBillingDestination, EnergyMeterReadingDestination, EnergyInvoicesDestination,
                PrepaymentDestination, PrepaymentSuccessDestination, EditRoomSensorResultDestination, AdditionalCostsDestination, AdditionalCostsReceiptsDestination,
                ConsumptionListDestination, AdditionalCostsTutorialsDestination, AdditionalCostsVideoDestination,
                SepaChangeScreenDestination, SepaChangeFormDestination, PaymentMethodResultDestination, BankAccountInfoDestination,
                RentAdjustmentDestination,

                // district, apartment search, offers, surveys

                // profile, settings, former renter, documents
            )
        },
        {
            listOf(
                StartGraph.root, ContractAreaGraph.root, ApartmentSearchAreaGraph.root,
                RegistrationNavGraph.INSTANCE, ContractAreaServiceGraph.INSTANCE, RoomClimateDestination.INSTANCE,
            )
        },
    )
}
