/*
 * Confirms a registration code as soon as the view model is built. The id and code from the
 * mail-confirmation arguments go to the registration module, each emission passes through
 * RedirectLoadingCollector, and the mapped result is held as a StateFlow. The registration process
 * argument, the navigator and the cache are exposed for collaborators.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.b0_2
import de.brinolia.wl.functionality.registration.RegistrationModule
import de.brinolia.wl.functionality.shared.user.auth.data.MappedFlow
import app.nav.registration.MailConfirmationScreen
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import nav.Navigator
import navtype.readEnumArgument
import registrationcode.RegistrationCodeRequest
import registrationmodel.RegistrationProcess

class RegistrationCodeEntryViewModel(
    modules: RegistrationModule,
    val navigator: Navigator,
    val registrationApiCache: b0_2,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val savedArgs = MailConfirmationScreen.fromSavedState(savedStateHandle)
    val redirectResolver get() = registrationApiCache
    /**
     * SharingStarted.Eagerly starts the confirmation at construction, before any UI collects it,
     * and CodeFlowHolder is the value until the first result arrives.
     */
    val uiState = MappedFlow(
        MailConfirmationScreen.fromSavedState(savedStateHandle)
            .let { args -> modules.confirmRegistrationCode(RegistrationCodeRequest(args.id, args.code)) }
            .onEach(RedirectLoadingCollector(this, null)),
        4
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        CodeFlowHolder
    )

    val arguments = ProcessArgs(readEnumArgument(savedStateHandle, "registrationProcess") as RegistrationProcess?)
}
