/*
 * Reads the registration process from saved navigation arguments and exposes it wrapped in a
 * RegistrationProcessHolder.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigator.Navigator
import navtype.readEnumArgument
import registrationmodel.RegistrationProcess

class RegistrationProcessViewModel2
constructor(
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Construction fails with an exception if the process argument is absent.
    private val processArgs: RegistrationProcess =
        readEnumArgument(savedStateHandle, "registrationProcess") as RegistrationProcess?
            ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!")

    val state = RegistrationProcessHolder(processArgs)
}
