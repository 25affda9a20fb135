package app.ui.util

import de.brinolia.wl.ui.profile.state.ProfileViewModel
import routing.navigateToRoute
import ui.state.DetailState

/** The profile header's action: it leads to the profile, where the view model itself leads. */
fun ProfileViewModel.onProfileClick() = navigator.navigateToRoute(DetailState.INSTANCE)
