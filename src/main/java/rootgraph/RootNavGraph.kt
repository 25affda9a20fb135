package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.navigation.screens.ForceUpdateDestination
import app.navigation.screens.MaintenanceDestination
import app.registration.RegistrationNavGraph
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.contractarea.splash.ContractAreaSplashDestination
import de.brinolia.wl.ui.room.climate.RoomClimateDestination
import forgotpassword.ForgotPasswordDestinations
import optinscreens.OptInScreenDestination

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
                ForgotPasswordDestinations.RequestCodeDestination, ForgotPasswordDestinations.CodeSentDestination,
                ForgotPasswordDestinations.EnterNewPasswordDestination, OptInScreenDestination, ContractAreaSplashDestination,
                ForceUpdateDestination, MaintenanceDestination,

                // contract area

                // services

                // costs, consumption, energy, payments, room climate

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
