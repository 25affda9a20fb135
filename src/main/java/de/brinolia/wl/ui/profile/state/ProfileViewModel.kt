package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import contracts.ContractNumberSource
import de.brinolia.wl.functionality.profile.ProfileInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import navtarget.NavTargets
import ui.state.DetailState
import navigation.Navigator
import routing.navigateToRoute

class ProfileViewModel(val navigator: Navigator) : ViewModel() {
  /**
   * Runs once per ViewModel instance, so rotation does not navigate again.
   */
  init {
    navigator.navigateToRoute(DetailState.INSTANCE)
  }

  /** The outcome the results screen shows: LOADING until ERROR or SUCCESS is reported here. */
  val state = MutableStateFlow<ProfileState>(ProfileSimpleState.LOADING)

  /** Loads the profile; set by the factory that builds this view model. */
  lateinit var profileInteractor: ProfileInteractor

  /** Holds the logout repository; set by the factory that builds this view model. */
  lateinit var logoutInteractor: ContractNumberSource

  fun navigateToStart() = navigator.navigate(NavTargets.Start)

  fun navigateToLogin() = navigator.navigate(NavTargets.Login)
}
