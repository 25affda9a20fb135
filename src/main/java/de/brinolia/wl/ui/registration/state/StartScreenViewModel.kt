/*
 * Start screen view model. It reads whether the start screen was skipped from the saved navigation
 * arguments and runs submissions through a loading submitter. It reduces that submitter's state
 * flow into StartScreenUiState and exposes an exit action.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nav.registration.AccessCodeQueryScreen
import app.screens.createLoadingSubmitter
import contractnumber.ContractNumberSource
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import session.SessionStore

@OptIn(ExperimentalCoroutinesApi::class)
class StartScreenViewModel(
    val navigator: Navigator,
    val sessionStore: SessionStore,
    savedStateHandle: SavedStateHandle,
    val logoutUseCase: ContractNumberSource,
) : ViewModel() {

    /**
     * The saved value must be a Boolean. If it is missing or of another type, the safe cast yields
     * null and construction throws RuntimeException.
     */
    val startScreenState = with(AccessCodeQueryScreen) {
        StartScreenState(
            savedStateHandle.get<Any>("isStartScreenSkipped") as? Boolean
                ?: throw RuntimeException("'isStartScreenSkipped' argument is not mandatory and not nullable but was not present!"),
        )
    }

    val submitLoader = createLoadingSubmitter(this, StateFlowFactory(this, 12))

    /**
     * mapLatest cancels an unfinished reduction when a newer submit state arrives. Eagerly keeps
     * the flow active from creation, starting from a state that is not submitting and has no
     * error.
     */
    val uiState = submitLoader.stateFlow.mapLatest(StateReducer())
        .stateIn(viewModelScope, SharingStarted.Eagerly, StartScreenUiState(false, null))

    val exitAction = exitRegistration(navigator)
}
