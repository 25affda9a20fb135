package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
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
}
