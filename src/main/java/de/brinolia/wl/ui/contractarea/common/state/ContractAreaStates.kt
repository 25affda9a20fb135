/*
 * Defines the collection confirmation screen's states and view model, plus small state holders of
 * the contract area. ConfirmationViewModel reads the contract and step ids from its saved state.
 * It loads the step list and then the step's confirmation points into ConfirmationData, and
 * publishes loading, error or content through screenState. Ticks are toggled locally; confirm
 * sends all of them and shows the success dialog on success, and dismissing the dialog navigates
 * up. Refreshes and failures keep shown content and mark it as refreshing or with an error instead
 * of replacing it.
 */
package de.brinolia.wl.ui.contractarea.common.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.shared.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionConfirmationItem
import de.brinolia.wl.functionality.shared.contract.conclusion.entities.ProspectCollectionConfirmationItem
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** What the collection confirmation screen shows: its title, the statements to tick, the success text. */
data class ConfirmationData(
    val title: String?,
    val items: List<ProspectCollectionConfirmationItem>,
    val successMessage: String?,
) {
    /**
     * True for an empty list as well, since all holds when there are no items; a single unticked
     * statement makes it false.
     */
    val canConfirm: Boolean get() = items.all { it.isChecked }
}

sealed interface ConfirmationScreenState
object ConfirmationLoadingState : ConfirmationScreenState
data class ConfirmationErrorState(val error: ErrorReason) : ConfirmationScreenState
data class ConfirmationContentState(
    val data: ConfirmationData,
    val error: ErrorReason? = null,
    val isRefreshing: Boolean = false,
    val showSuccessDialog: Boolean = false,
) : ConfirmationScreenState

/**
 * The statements of one collection step ("contractId", "prospectCollectionItemId"): they are
 * ticked here and sent to the server on confirm; the success dialog then leads back.
 */
class ConfirmationViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val service: ProspectCollectionService,
) : ViewModel() {
    /**
     * A missing argument makes construction fail with a RuntimeException, so the view model never
     * runs without both ids.
     */
    private val contractId: String = savedStateHandle.get<String>("contractId")
        ?: throw RuntimeException("'contractId' argument is mandatory, but was not present!")
    private val itemId: String = savedStateHandle.get<String>("prospectCollectionItemId")
        ?: throw RuntimeException("'prospectCollectionItemId' argument is mandatory, but was not present!")
    /**
     * Starts in the loading state, which the refresh in init then replaces.
     */
    private val _screenState = MutableStateFlow<ConfirmationScreenState>(ConfirmationLoadingState)
    val screenState: StateFlow<ConfirmationScreenState> = _screenState.asStateFlow()

    init {
        onRefresh()
    }

    fun onRefresh() {
        // A refresh keeps shown content and only sets isRefreshing; from the loading or error
        // state it goes back to the plain loading state.
        _screenState.update { if (it is ConfirmationContentState) it.copy(isRefreshing = true) else ConfirmationLoadingState }
        viewModelScope.launch {
            // The step list is loaded first, and its mapper then makes a second call for the
            // confirmation points of itemId. If that call returns a null body, checkNotNull throws
            // with the response message.
            val result = NetworkFlows.load({ list: List<de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollection> ->
                val step = list.firstOrNull { it.id == itemId }
                // The statements to tick, with the ticks given so far.
                val points = service.getConfirmationPoints(contractId, itemId).let { checkNotNull(it.body()) { it.message() } }
                // The title and success text come from the step whose id equals itemId, and both
                // are null if no step matches. Each point's id and title default to empty text.
                ConfirmationData(step?.title, points.map { ProspectCollectionConfirmationItem(it.id.orEmpty(), it.title.orEmpty(), it.checked) }, step?.description)
            }) { service.getProspectCollections(contractId) }
            _screenState.value = when (result) {
                is LoadingSuccess -> ConfirmationContentState(result.value)
                is LoadingError -> failed(result.reason)
                // A failure without a reason gets an empty ErrorReason.
                LoadingFailure -> failed(ErrorReason())
            }
        }
    }

    /**
     * When content is shown, the error is put on it and refreshing ends; otherwise the screen
     * becomes the error state. On a first load the current state is loading, so the result is the
     * error state.
     */
    private fun failed(reason: ErrorReason): ConfirmationScreenState = when (val current = _screenState.value) {
        is ConfirmationContentState -> current.copy(error = reason, isRefreshing = false)
        else -> ConfirmationErrorState(reason)
    }

    /**
     * Flips the tick of the item with the same id and does not read the passed item's own
     * isChecked; states other than content are left as they are.
     */
    fun onConfirmationItemCheckedChange(item: ProspectCollectionConfirmationItem) {
        _screenState.update { state ->
            if (state !is ConfirmationContentState) state
            else state.copy(data = state.data.copy(items = state.data.items.map { if (it.id == item.id) it.copy(isChecked = !it.isChecked) else it }))
        }
    }

    fun onDocumentClick() {
        navigator.send(ConfirmationDocumentRequest(contractId, itemId))
    }

    fun onNavIconClick() = navigator.navigateUp()

    fun onConfirmClick() {
        // Does nothing unless content is shown. The captured state is the base of the result, so
        // after the call the items are those from the moment of the click.
        val state = _screenState.value as? ConfirmationContentState ?: return
        _screenState.value = state.copy(isRefreshing = true, error = null)
        viewModelScope.launch {
            // Every item is sent with its id and its tick, unticked ones included.
            val items = state.data.items.map { ApiProspectCollectionConfirmationItem(it.id, it.isChecked) }
            val result = NetworkFlows.load({ _: Unit -> Unit }) { service.confirm(contractId, itemId, items) }
            _screenState.value = when (result) {
                is LoadingSuccess -> state.copy(isRefreshing = false, showSuccessDialog = true)
                is LoadingError -> state.copy(isRefreshing = false, error = result.reason)
                // A failure without a reason ends refreshing and shows an empty ErrorReason.
                LoadingFailure -> state.copy(isRefreshing = false, error = ErrorReason())
            }
        }
    }

    fun onSuccessDialogDismiss() {
        // Clears the dialog flag only on content and then leaves the screen in every case.
        _screenState.update { if (it is ConfirmationContentState) it.copy(showSuccessDialog = false) else it }
        navigator.navigateUp()
    }
}

/** Asks the host to open the confirmation document of a collection step. */
data class ConfirmationDocumentRequest(val contractId: String, val itemId: String)

/** The contract area's top bar: its title once the area is loaded. */
data class ContractAreaInfo(val title: String?)

/**
 * The contract area is either loading or loaded with its top bar info.
 */
sealed interface ContractAreaState
object ContractAreaLoading : ContractAreaState
data class ContractAreaLoaded(val data: ContractAreaInfo) : ContractAreaState

/** The state a termination form shows: the contract it ends and the chosen date. */
data class TerminationState(val contractId: String?, val terminationDate: String? = null)
