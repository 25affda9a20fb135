package de.brinolia.wl.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.AppointmentNavigationGraph
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import app.navigation.destinations.FullscreenGalleryDestination
import app.navigation.destinations.RentableObjectDetailsDestination
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import com.ramcosta.composedestinations.DestinationsNavHost
import rootgraph.RootNavGraph

/**
 * The scaffold body of the main screen: the app's nav host on [navController], inset by the
 * scaffold's padding, handing the appointment screens their shared state. [kind] tells the call
 * sites apart; all take this path.
 */
class NavHostBody(private val navController: NavHostController, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        val insets = padding as? PaddingValues
        val modifier = if (insets == null) Modifier else Modifier.padding(
            start = Dp(insets.start), top = Dp(insets.top), end = Dp(insets.end), bottom = Dp(insets.bottom),
        )
        DestinationsNavHost(navGraph = RootNavGraph.root, modifier = modifier, navController = navController) {
            // The appointment screens share the view model of their graph's entry.
            val appointments = AppointmentNavigationGraph.INSTANCE
            if (appointments.e().containsValue(destination)) {
                val graphEntry = navController.getBackStackEntry(appointments.a())
                dependency(hiltViewModel<AppointmentViewModel>(graphEntry), AppointmentState::class)
            }
            // The details screen asks for its actions' view model, as compose-destinations' hilt dependency.
            if (destination === RentableObjectDetailsDestination) dependency(hiltViewModel<RentableDetailsActions>())
            // The gallery shows the pictures of the details screen below it, with that screen's actions.
            if (destination === FullscreenGalleryDestination) {
                dependency(hiltViewModel<RentableDetailsActions>(navController.getBackStackEntry(RentableObjectDetailsDestination.a())))
            }
        }
    }
}
