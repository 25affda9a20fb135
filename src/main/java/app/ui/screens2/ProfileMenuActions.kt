package app.ui.screens2

import de.brinolia.wl.ui.profile.state.ProfileMenuViewModel
import login.LoginScreenDestination

/** The login button of the profile menu: it leads to the login screen. */
fun ProfileMenuViewModel.onLoginClick() = navigator.navigate(LoginScreenDestination)
