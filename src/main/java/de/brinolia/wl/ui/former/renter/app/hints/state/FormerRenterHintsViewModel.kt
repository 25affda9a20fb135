/*
 * Loads the hint texts of one checklist item and steps a hints screen through them.
 * HintsRepository follows the picked contract and turns each contract state into one LoadingState
 * of a HintsPage, taken from the checklist entry itself or from the lawsuit information.
 * HintsCollector writes a loaded page's texts into the view model's hints flow.
 * FormerRenterHintsViewModel combines its loader's refresh state, those texts and the current
 * index into one FormerRenterHintsState. Advancing past the last text runs finish, which waits for
 * markRead's confirmation job before navigating up.
 */
package de.brinolia.wl.ui.former.renter.app.hints.state

import androidx.lifecycle.SavedStateHandle
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiConfirmItemRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiLawsuit
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiResignationChecklist
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.ChecklistItemArgs
import de.brinolia.wl.ui.former.renter.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import navigation.Navigator
import kotlin.coroutines.Continuation

/**
 * The hints of a checklist item of the former renter's move-out, from the former-renter API for
 * the picked contract: the item's own title and description, or (with [lawsuit]) the lawsuit
 * information of the item. An item counts as read once it is done; [markRead] confirms it.
 */
class HintsRepository(
    private val api: FormerRenterApi2,
    private val contracts: RentalContractsRepository,
    private val scope: CoroutineScope,
    private val lawsuit: Boolean = false,
) {
    /**
     * transformLatest cancels a load still running for an earlier contract state when a new one
     * arrives, so only the latest contract's page is emitted; errors and failures of the contracts
     * pass through unchanged.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeHints(erId: String?): Flow<LoadingState<HintsPage>> = contracts.contracts.transformLatest { picked ->
        when (picked) {
            is LoadingSuccess -> emit(load(picked.value.contractNumber, erId))
            is LoadingError -> emit(picked)
            LoadingFailure -> emit(LoadingFailure)
        }
    }

    /**
     * Example: with lawsuit true and erId null, the checklist is never fetched and the lawsuit
     * page comes back with isRead false; with lawsuit false, the page is built from the checklist
     * entry alone.
     */
    private suspend fun load(contractId: String, erId: String?): LoadingState<HintsPage> {
        // Opened from the rental account, the lawsuit hints belong to no checklist item.
        if (lawsuit && erId == null) return lawsuitHints(contractId, erId, false)
        // The first lambda picks the entry whose id equals erId after dropping null entries, so a
        // null erId matches only an entry with a null id; with no match it throws
        // NoSuchElementException inside the NetworkFlows.load call.
        val item = NetworkFlows.load(
            { list: ApiResignationChecklist ->
                list.items.orEmpty().filterNotNull().firstOrNull { it.id == erId }
                    ?: throw NoSuchElementException("The checklist item $erId does not exist")
            },
            { api.getToDoList(contractId) },
        )
        // A failed checklist load ends here and is returned as the page's state, so no lawsuit
        // call is made.
        when (item) {
            is LoadingError -> return item
            LoadingFailure -> return LoadingFailure
            is LoadingSuccess -> Unit
        }
        // A missing isDone counts as unread.
        val isRead = item.value.isDone == true
        // The texts are title then description with nulls skipped, so a page holds zero to two
        // texts.
        if (!lawsuit) return LoadingSuccess(HintsPage(listOfNotNull(item.value.title, item.value.description), isRead))
        // In lawsuit mode the read flag still comes from the checklist entry, while the texts come
        // from the lawsuit call.
        return lawsuitHints(contractId, erId, isRead)
    }

    /**
     * The texts are title, description and case number in that order, with any null left out.
     */
    private suspend fun lawsuitHints(contractId: String, erId: String?, isRead: Boolean): LoadingState<HintsPage> = NetworkFlows.load(
        { info: ApiLawsuit -> HintsPage(listOfNotNull(info.title, info.description, info.caseNumber), isRead) },
        { api.getLawsuitInformation(contractId, erId.orEmpty()) },
    )

    /**
     * Returns null without an id, so a caller that joins the job goes on at once; the confirmation
     * runs on the repository's scope and is skipped when the first contract state is not a
     * success.
     */
    fun markRead(erId: String?): Job? {
        if (erId == null) return null
        return scope.launch {
            val picked = contracts.contracts.first() as? LoadingSuccess ?: return@launch
            NetworkFlows.load({ _: Unit -> }, { api.confirmItem(ApiConfirmItemRequestBody(picked.value.contractNumber, erId)) })
        }
    }
}

/**
 * texts are in display order; isRead is the item's done flag at load time.
 */
data class HintsPage(val texts: List<String>, val isRead: Boolean)

/** A hints screen as Java screens see it. */
interface AppHintsState

/** A hints screen: loading, failed, or the hints with the one shown ([currentHint]). */
sealed class FormerRenterHintsState : AppHintsState

object HintsLoading : FormerRenterHintsState()

data class HintsError(val error: LoadingError) : FormerRenterHintsState()

/**
 * currentHint indexes hints; error carries a refresh error while the last loaded content stays on
 * screen.
 */
data class HintsContent(
    val hints: List<String>,
    val currentHint: Int,
    val isRefreshing: Boolean,
    val error: LoadingError?,
) : FormerRenterHintsState()

/**
 * The hints of checklist item [ChecklistItemArgs.erId], one after the other ([nextHint]); [finish]
 * marks them read and closes, [skip] closes. [loadKind] picks the loader of ProfileDataSyncLambda.
 */
open class FormerRenterHintsViewModel(
    val navigator: Navigator,
    val hintsRepository: HintsRepository,
    savedStateHandle: SavedStateHandle,
    loadKind: Int = 1,
) : ViewModel() {
    val arguments = ChecklistItemArgs(savedStateHandle)
    /**
     * Internal so that HintsCollector can replace the texts.
     */
    internal val hints = MutableStateFlow<List<String>>(emptyList())
    /**
     * Index of the shown text, starting at the first.
     */
    private val current = MutableStateFlow(0)

    /**
     * Joining the confirmation before navigateUp means the checklist is back only after the item
     * is confirmed; without an id markRead returns null and the screen closes at once.
     */
    val finish = UiEvent("hints_finished") {
        // Back once the item is confirmed, so the checklist shows it done.
        viewModelScope.launch {
            hintsRepository.markRead(arguments.erId)?.join()
            navigator.navigateUp()
        }
    }
    /**
     * Closes without confirming, so the item stays unread.
     */
    val skip = UiEvent("hints_skipped") { navigator.navigateUp() }
    /**
     * Example: with three texts the index goes 0, 1, 2, and the next press finds 3 < 3 false and
     * runs finish; with no texts the first press finishes.
     */
    val nextHint = UiEvent("hint_next") {
        if (current.value + 1 < hints.value.size) current.update { it + 1 } else finish.a()
    }

    /**
     * loadKind is handed to ProfileDataSyncLambda, which builds this loader's flow.
     */
    private val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, loadKind).invoke() }

    /**
     * Shared eagerly with HintsLoading as the first value, so the state is current before any
     * collector subscribes.
     */
    val uiState: StateFlow<FormerRenterHintsState> = combine(loader.state, hints, current) { refresh, texts, index ->
        when (refresh) {
            // Before the first load ends the screen shows loading, whatever texts are already
            // held.
            RefreshIdle -> HintsLoading
            is RefreshError -> HintsError(LoadingError(refresh.reason))
            is RefreshLoaded -> HintsContent(texts, index, refresh.isRefreshing, refresh.errorReason?.let { LoadingError(it) })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HintsLoading)

    /**
     * The confirm button is the same as next: it finishes only on the last text.
     */
    fun onConfirmClick() = nextHint.c()

    fun onRefresh() = loader.refresh()

    /**
     * The navigation icon leaves without marking the hints read.
     */
    fun onNavIconClick() = skip.a()
}

typealias HintsState = FormerRenterHintsViewModel

/** Takes the loaded hint texts into the view model. */
class HintsCollector(
    private val state: FormerRenterHintsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Any value that is not a successful HintsPage is ignored, so the earlier texts stay.
     */
    override suspend fun invoke(loaded: Any?) {
        val page = (loaded as? LoadingSuccess<*>)?.value as? HintsPage ?: return
        state.hints.value = page.texts
    }
}
