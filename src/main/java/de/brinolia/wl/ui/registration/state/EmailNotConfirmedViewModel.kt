/*
 * Exposes the navigator and an email-not-confirmed flag read from the saved navigation arguments.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nav.Navigator

class EmailNotConfirmedViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws a RuntimeException when the flag is absent or not a Boolean, because the
     * safe cast yields null in both cases.
     */
    val emailNotConfirmedState = EmailNotConfirmedState(
        savedStateHandle.get<Any?>("isNavigatedFromEmailNotConfirmedScreen") as? Boolean
            ?: throw RuntimeException("'isNavigatedFromEmailNotConfirmedScreen' argument is not mandatory and not nullable but was not present!")
    )
    val args get() = emailNotConfirmedState
}
