package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.registration.RegistrationNavGraph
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
                services.ServicesScreenDestination,

                // costs, consumption, energy, payments, room climate

                // district, apartment search, offers, surveys

                // profile, settings, former renter, documents
                de.brinolia.wl.ui.former.renter.TransferableDepositScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterMeterReadingDestination,
                de.brinolia.wl.ui.former.renter.BankAccountInfoScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterContactScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterHintsScreenDestination,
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
