/*
 * Holds the help success screen's navigation arguments, read from the saved state, and an exit
 * action for leaving registration.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.nav.registration.HelpSuccessScreen
import navigation.Navigator

class RegistrationHelpSuccessViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * The description is read once, when the view model is built, and a missing value throws
     * RuntimeException right then.
     */
    val navArgs = with(HelpSuccessScreen) {
        RegistrationHelpSuccessScreenNavArgs(
            savedStateHandle.get<String>("description")
                ?: throw RuntimeException("'description' argument is not mandatory and not nullable but was not present!"),
        )
    }

    val exitAction = exitRegistration(navigator)
}
