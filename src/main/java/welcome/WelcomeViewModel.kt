package welcome

import androidx.lifecycle.ViewModel
import navigationevent.Navigator
import ui.state.Onboarding

/**
 * The welcome screen's actions: a signed-in user whose area is not known yet picks one, and its
 * onboarding leads into it.
 */
class WelcomeViewModel(val navigator: Navigator) : ViewModel() {
    fun onTenantAreaClick() = navigator.navigate(Onboarding(true, false))

    fun onApartmentSearchClick() = navigator.navigate(Onboarding(false, false))
}
