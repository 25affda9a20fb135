package de.brinolia.wl.ui.landingpage.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.former.renter.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Navigator

/** The landing page: loading (True), failed (False), or shown (Default). */
sealed class LandingPageState

object LandingPageTrue : LandingPageState()

data class LandingPageFalse(val error: ErrorReason) : LandingPageState()

/** The page; [showRedirectPopUp] while the pop-up about a pending redirect is open. */
data class LandingPageDefault(
    val isRefreshing: Boolean = false,
    val showRedirectPopUp: Boolean = false,
    val error: ErrorReason? = null,
) : LandingPageState()

/** The landing page's actions: its navigator and the closing of the redirect pop-up. */
class LandingPageViewModel(val navigator: Navigator) : ViewModel() {
    val state = MutableStateFlow<LandingPageState>(LandingPageDefault())

    val redirectPopUpClosedEvent = UiEvent("redirect_pop_up_closed") {
        val current = state.value
        if (current is LandingPageDefault) state.value = current.copy(showRedirectPopUp = false)
    }
}
