package de.brinolia.wl.ui.contractarea.service.termination.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/** The termination status of a contract: whether it was sent, and the end date. */
data class TerminationState(val contractId: String?, val isSubmitted: Boolean = false, val endDate: String? = null)

/** The termination status screen of contract "contractId"; its button leads back. */
class TerminationStateViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _state = MutableStateFlow(TerminationState(savedStateHandle.get<String>("contractId")))
    val state: StateFlow<TerminationState> = _state.asStateFlow()

    fun onButtonClick() = navigator.navigateUp()
}
