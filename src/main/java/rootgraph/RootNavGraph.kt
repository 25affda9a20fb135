package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.registration.RegistrationNavGraph
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.apartmentsearcharea.reservation.ProfileIncomeScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.reservation.ReservationScreenDestination
import de.brinolia.wl.ui.district.DistrictAdvertisementEditScreenDestination
import de.brinolia.wl.ui.district.DistrictChatOverviewScreenDestination
import de.brinolia.wl.ui.district.DistrictConversationScreenDestination
import de.brinolia.wl.ui.district.DistrictAdvertisementScreenDestination
import de.brinolia.wl.ui.district.DistrictCategoryScreenDestination
import de.brinolia.wl.ui.district.DistrictScreenDestination
import de.brinolia.wl.ui.room.climate.RoomClimateDestination
import searchfilter.SearchFilterScreenDestination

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

                // district, apartment search, offers, surveys
                DistrictScreenDestination, DistrictCategoryScreenDestination, DistrictAdvertisementScreenDestination,
                DistrictAdvertisementEditScreenDestination, DistrictChatOverviewScreenDestination, DistrictConversationScreenDestination,
                de.brinolia.wl.ui.district.DistrictNewChatScreenDestination,
                app.settings.destinations.SettingsDestination.blockUsersScreen,
                SearchFilterScreenDestination, app.navigation.destinations.RentableObjectDetailsDestination,
                ReservationScreenDestination, ProfileIncomeScreenDestination,
                contactconclusion.ContractWelcomeDestination, conclusiondestinations.ConclusionSepaPaymentDestination,
                conclusiondestinations.ConclusionDocumentUploadDestination, conclusiondestinations.ConclusionConfirmationDestination,
                conclusiondestinations.ConclusionSendByPostDestination,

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
