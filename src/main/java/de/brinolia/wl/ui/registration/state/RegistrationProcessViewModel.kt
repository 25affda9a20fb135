/*
 * Reads the mandatory registration process and an optional closesFlow flag from saved state, and
 * offers an exit action built on the navigator.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nav.Navigator
import navtypes.RegistrationProcessTypeHolder
import registrationmodel.RegistrationProcess

class RegistrationProcessViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing process throws a RuntimeException during construction.
     */
    val state = RegistrationProcessHolder(
        registrationProcess = RegistrationProcessTypeHolder.safeGet(savedStateHandle, "registrationProcess")
            ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!")
    )

    /**
     * When closesFlow is absent from saved state, it counts as false.
     */
    val arguments = ProcessArgs(
        state.registrationProcess as RegistrationProcess?,
        savedStateHandle.get<Boolean>("closesFlow") ?: false,
    )
    val exitAction = exitRegistration(navigator)
}
