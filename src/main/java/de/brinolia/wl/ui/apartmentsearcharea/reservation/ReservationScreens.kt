/*
 * Declares two navigation destinations, each drawing its screen inside a uiNode labelled "Screen"
 * that carries the destination's route as info. The reservation destination gets its
 * ReservationViewModel from Hilt, shows ReservationRoute, and adds a button that opens the profile
 * data for the apartment being reserved. The income destination passes a Hilt-provided view model
 * straight to ProfileIncomeScreen.
 */
package de.brinolia.wl.ui.apartmentsearcharea.reservation

import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.AppScreensKt
import app.ui.screens2.ProfileIncomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import info.uiButton
import info.uiNode

/** Reserving an apartment for a day: the original route, then the profile data the reservation asks for. */
object ReservationScreenDestination : TypedDestinationSpec<Unit> {
    /**
     * The two braced placeholders name the query arguments that this route carries.
     */
    override val route: String = "reservation_screen?objectId={objectId}&isNavigatedFromSavedScreen={isNavigatedFromSavedScreen}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ReservationViewModel>()
        uiNode("Screen", info = mapOf("route" to route)) {
            AppScreensKt.ReservationRoute(null, s_2.current(), 0)
            uiButton(stringResource(R.string.personal_data_title), {
                // The view model's apartment id is declared nullable, so ProfileData receives
                // whatever id the view model was built with, null included.
                viewModel.navigator.navigate(navtarget.ProfileData(viewModel.apartment.id, true))
            })
        }
    }
}

/** The income of the apartment-search profile: the original screen. */
object ProfileIncomeScreenDestination : TypedDestinationSpec<Unit> {
    override val route: String = "profile_income_screen?rentableObjectId={rentableObjectId}"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            ProfileIncomeScreen(hiltViewModel())
        }
    }
}
