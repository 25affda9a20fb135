/*
 * Loads the former renter start screen and opens the screen of a tapped checklist item. Each
 * refresh collects a loading flow from ProfileDataSyncLambda. A success builds the content from
 * the loaded info plus a checklist fetched for the first picked contract. A failure either keeps
 * the shown content with an error or replaces the loading screen with an error.
 * LoadFormerRenterState is a separate body that re-emits the partner data source for each picked
 * value.
 */
package de.brinolia.wl.ui.former.renter.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.partner.PartnerRepository
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.UiEvent
import domain.FormerRenterInfo
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiResignationChecklist
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import resignation.ChecklistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import navigation.Navigator

/** The former renter start screen: loads the former renter info of the picked contract. */
class FormerRenterViewModel(
    val navigator: Navigator,
    val formerRenterUseCase: RenterLoader,
) : ViewModel() {

    /**
     * The state starts at loading; the refresh in init moves it on.
     */
    private val _state = MutableStateFlow<FormerRenterState>(FormerRenterTrue)
    val state: StateFlow<FormerRenterState> = _state

    val closeAction = UiEvent("former_renter_closed")
    val finishAction = UiEvent("former_renter_finished") { navigator.navigateUp() }

    init {
        onRefresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun onRefresh() {
        val current = _state.value
        // A refresh over existing content keeps it visible and only marks it as refreshing. From
        // the loading or error state, the state stays until a result arrives.
        if (current is FormerRenterDefault) _state.value = current.copy(isRefreshing = true)
        // Each call starts a new collection without cancelling earlier ones, so results are
        // written in the order they arrive. A success always builds fresh content, which resets
        // isRefreshing and error to their defaults.
        viewModelScope.launch {
            (ProfileDataSyncLambda(this@FormerRenterViewModel, 6).invoke() as Flow<Any?>).collect { loaded ->
                _state.value = when (loaded) {
                    is LoadingSuccess<*> -> FormerRenterDefault(FormerRenterDetails(loaded.value as? FormerRenterInfo, checklist()))
                    is LoadingError -> failed(loaded.reason)
                    // A failure without a reason gets an empty ErrorReason. Any other value leaves
                    // the state unchanged.
                    LoadingFailure -> failed(ErrorReason())
                    else -> _state.value
                }
            }
        }
    }

    /** The resignation checklist of the picked contract; empty when it can't be had. */
    private suspend fun checklist(): List<ChecklistItem> {
        // Only the first value of the contracts flow is used; if it is not a success, the
        // checklist is empty.
        val contract = (formerRenterUseCase.contractRepository.contracts.first() as? LoadingSuccess)?.value ?: return emptyList()
        // Requests the to-do list by contract number; any result other than a success yields an
        // empty list.
        val loaded = NetworkFlows.load({ list: ApiResignationChecklist -> list }) {
            formerRenterUseCase.renterRepository.api.getToDoList(contract.contractNumber)
        }
        // Null items are dropped and a missing id or title becomes an empty string. isDone is true
        // only when the server sends exactly true.
        return (loaded as? LoadingSuccess)?.value?.items.orEmpty().filterNotNull().map {
            ChecklistItem(it.id.orEmpty(), it.title.orEmpty(), it.isDone == true, it.type)
        }
    }

    /** Opens the screen of a checklist item by its type. */
    fun onItemClick(item: ChecklistItem) {
        viewModelScope.launch {
            // Nothing opens unless the first value of the contracts flow is a success.
            val contract = (formerRenterUseCase.contractRepository.contracts.first() as? LoadingSuccess)?.value ?: return@launch
            // The deposit route also needs the contract number, while the others pass only the
            // item id. Any other type opens nothing.
            when (item.type) {
                "DEPOSIT" -> navigator.navigate("transferable_deposit_screen?contractId=${contract.contractNumber}&itemId=${item.id}")
                "METER_READING" -> navigator.navigate("former_renter_meter_reading_screen?erId=${item.id}")
                "BANK_ACCOUNT" -> navigator.navigate("bank_account_info_screen?erId=${item.id}")
                "CONTACT" -> navigator.navigate("former_renter_contact_screen?erId=${item.id}")
                "CONFIRMATION" -> navigator.navigate("former_renter_hints_screen?erId=${item.id}")
            }
        }
    }

    /**
     * A failure over existing content keeps it, ends refreshing and sets the error. Over the
     * loading or error state, it shows the error screen.
     */
    private fun failed(reason: ErrorReason): FormerRenterState = when (val current = _state.value) {
        is FormerRenterDefault -> current.copy(isRefreshing = false, error = reason)
        else -> FormerRenterFalse(reason)
    }
}

/** Loads the partner data again for each picked contract (a transformLatest body). */
class LoadFormerRenterState(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: PartnerRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, picked: Any?) {
        // picked is ignored. Each call re-emits the whole data source flow and returns only when
        // that flow completes.
        collector.emitAll(repository.dataSource.observe() as Flow<Any?>)
    }
}
