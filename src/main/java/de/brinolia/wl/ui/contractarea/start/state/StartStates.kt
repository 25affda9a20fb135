package de.brinolia.wl.ui.contractarea.start.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** The contract area's start: loading, the selected contract, or a failed load. */
sealed interface StartState
object StartLoading : StartState
data class StartIdle(val contract: Contract?) : StartState
data class StartOther(val reason: ErrorReason) : StartState

/** What the start screen shows: the selected contract's title and whether it is loading. */
data class ContractAreaStartState(val contractTitle: String?, val isLoading: Boolean) {
    companion object {
        @JvmStatic
        fun of(state: StartState) = ContractAreaStartState((state as? StartIdle)?.contract?.let { it.address ?: it.contractNumber }, state is StartLoading)
    }
}

/** The start screen: the selected rental contract, reloaded by [refreshEvent]. */
class ContractStartViewModel(
    val navigator: Navigator,
    private val repository: RentalContractsRepository,
    private val collections: ProspectCollectionService? = null,
) : ViewModel() {
    private val _state = MutableStateFlow<StartState>(StartLoading)
    val state: StateFlow<StartState> = _state.asStateFlow()

    /** Whether the selected contract has a prospect collection, the steps of its conclusion. */
    val hasProspectCollection = MutableStateFlow(false)

    val refreshEvent = ScreenAction { refresh() }

    init {
        viewModelScope.launch {
            repository.contracts.collect { loading ->
                _state.value = when (loading) {
                    is LoadingSuccess -> StartIdle(loading.value)
                    is LoadingError -> StartOther(loading.reason)
                    LoadingFailure -> StartOther(ErrorReason("No connection to the server"))
                }
                val contract = (loading as? LoadingSuccess)?.value
                hasProspectCollection.value = contract != null && collections != null &&
                    runCatching { collections.getProspectCollections(contract.id).body() }.getOrNull().orEmpty().isNotEmpty()
            }
        }
    }

    /** Reloads the contracts; an answer equal to the last one reaches no collector, so the state shown before comes back. */
    private fun refresh() {
        val before = _state.value
        _state.value = StartLoading
        viewModelScope.launch {
            repository.refresh()
            if (_state.value == StartLoading) _state.value = before
        }
    }
}

/** The start menu sheet: its entries navigate; dismiss hides the sheet, finish closes it. */
class ContractStartMenuViewModel(val navigator: Navigator) : ViewModel() {
    val isVisible = MutableStateFlow(true)
    val dismissEvent = ScreenAction { isVisible.value = false }
    val finishEvent = ScreenAction { navigator.navigateUp() }
}

/** The start options sheet, like the menu with three option targets. */
class ContractStartOptionsViewModel(val navigator: Navigator) : ViewModel() {
    val isVisible = MutableStateFlow(true)
    val dismissEvent = ScreenAction { isVisible.value = false }
    val finishEvent = ScreenAction { navigator.navigateUp() }
}
