/*
 * Holds the state of the registration help screen. A loading submitter drives submission, and its
 * state flow is mapped into RegistrationHelpScreenState for the UI. It also exposes an exit action
 * built from the navigator.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.screens.createLoadingSubmitter
import contractnumber.ContractNumberSource
import de.brinolia.wl.ui.common.state.MappedFlow
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import session.SessionStore

class RegistrationHelpScreenViewModel(
    val navigator: Navigator,
    val sessionStore: SessionStore,
    val logoutUseCase: ContractNumberSource,
) : ViewModel() {

    val submitLoader = createLoadingSubmitter(this, StateFlowFactory(this, 15))

    /**
     * The flow runs only while the UI collects it. Until the first mapped value arrives, it shows
     * a state that is not submitting and has no error.
     */
    val uiState = MappedFlow(submitLoader.stateFlow, 17)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RegistrationHelpScreenState(false, null))

    val exitAction = exitRegistration(navigator)
}
