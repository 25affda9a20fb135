package de.brinolia.wl.ui.contractarea.service.callback.reasons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbackreasons.CallbackReason
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemRow
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** The reasons a list shows. */
interface CallbackReasonsContent {
    val reasons: List<CallbackReason>
}

/** The reasons sheet: loading, or the reasons matching the search with the free-text reason. */
sealed interface CallbackReasonsUiState
object ReasonsLoading : CallbackReasonsUiState
data class ReasonsLoaded(
    override val reasons: List<CallbackReason>,
    val otherReason: String = "",
    val searchQuery: String = "",
) : CallbackReasonsUiState, CallbackReasonsContent

typealias ReasonsState = CallbackReasonsUiState

/** Closes the sheet the reasons are shown in. */
class SheetController(private val onHide: () -> Unit) {
    fun hide() = onHide()
}

/** Something shown in a sheet that can be hidden. */
interface CallbackReasonsSheet {
    val sheet: SheetController
}

/** The leading icon of the free-text reason field. */
object ReasonsComposables {
    @JvmField
    val leadingIcon: Any = ReasonComposables.iconComposable
}

/**
 * The call back reasons the call center offers; the search narrows them, a free text becomes an
 * own reason. Shown as a sheet of the call back form, which [sheet] closes.
 */
class CallbackReasonsViewModel(val navigator: Navigator, private val api: CallCenterApiService) : ViewModel(), CallbackReasonsSheet {
    private val all = MutableStateFlow<List<CallbackReason>?>(null)
    private val query = MutableStateFlow("")
    val otherReason = MutableStateFlow("")
    val chosen = MutableStateFlow<CallbackReason?>(null)
    val isSheetOpen = MutableStateFlow(false)

    /** Why the reasons could not be loaded; empty when the server could not be reached. */
    val error = MutableStateFlow<String?>(null)
    override val sheet = SheetController { isSheetOpen.value = false }

    val uiState: StateFlow<CallbackReasonsUiState> = combine(all, query, otherReason) { reasons, q, other ->
        if (reasons == null) ReasonsLoading
        else ReasonsLoaded(reasons.filter { q.isBlank() || it.label.contains(q, ignoreCase = true) }, other, q)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ReasonsLoading)

    init {
        refresh()
    }

    fun updateSearchQuery(text: String) {
        query.value = text
    }

    fun navigateBack() {
        if (isSheetOpen.value) sheet.hide() else navigator.navigateUp()
    }

    fun refresh() {
        viewModelScope.launch {
            error.value = null
            when (val loaded = NetworkFlows.load({ list: List<CallbackReason> -> list }) { api.getCallbackReasons() }) {
                is LoadingSuccess -> all.value = loaded.value
                is LoadingError -> error.value = loaded.reason.message.orEmpty()
                LoadingFailure -> error.value = ""
            }
        }
    }
}

/** Takes [text] as the user's own reason and closes the sheet. */
class SelectReasonJob(
    private val viewModel: CallbackReasonsViewModel,
    private val text: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.otherReason.value = text
        viewModel.chosen.value = CallbackReason("other", text)
    }
}

class CallbackReasonContentType(items: List<*>) : ListContentType(items)

/** A reason row: its label; a tap hands the reason to [onClick]. */
class CallbackReasonItem(items: List<*>, onClick: (Any?) -> Unit) :
    ListItemRow(items, onClick, { listOf((it as? CallbackReason)?.label ?: it?.toString()) })
