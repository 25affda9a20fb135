/*
 * Holds the confirmation step of the contract conclusion. The init block turns the required
 * hasOtherActiveContracts argument into confirmState, and uiState maps the loader's state with
 * mapToFinishState. A successful submit is handled by FinishLoadedCollector, which navigates to
 * the detail state.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contracts.ContractNumberSource
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.state.mapToFinishState
import finalscreen.ConfirmationState
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import navigator.Navigator
import submitting.createLoadingSubmitter

class ContractFinishViewModel(
    val navigator: Navigator,
    val contractService: ContractNumberSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val confirmState: ConfirmationState

    init {
        // The cast is as?, so the constructor throws when the argument is absent and also when it
        // is not a Boolean.
        val hasOtherActiveContracts = savedStateHandle.get<Any>("hasOtherActiveContracts") as? Boolean
            ?: throw RuntimeException("'hasOtherActiveContracts' argument is not mandatory and not nullable but was not present!")
        confirmState = ConfirmationState(
            hasOtherActiveContracts = hasOtherActiveContracts
        )
    }

    val submitState: SubmitLoader = createLoadingSubmitter(
        afterSuccess = FinishLoadedCollector(navigator)
    )

    /**
     * uiState holds InitialSubmitState until the mapped flow yields its first value.
     */
    val uiState: StateFlow<FinishState> = submitState.state
        .mapToFinishState()
        .stateIn(
            viewModelScope,
            L0_2.b,
            InitialSubmitState
        )
}
