package de.brinolia.wl.ui.contractarea.service.callback.reasons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbackreasons.CallbackReason
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemRow
import kotlinx.coroutines.CoroutineScope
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

/** The call back reasons; the search narrows them, a free text becomes an own reason. */
class CallbackReasonsViewModel(val navigator: Navigator) : ViewModel(), CallbackReasonsSheet {
    private val all = listOf(
        CallbackReason("contract", "Contract"),
        CallbackReason("payment", "Payments"),
        CallbackReason("repair", "Repairs"),
        CallbackReason("other", "Other"),
    )
    private val query = MutableStateFlow("")
    val otherReason = MutableStateFlow("")
    val chosen = MutableStateFlow<CallbackReason?>(null)
    override val sheet = SheetController { navigateBack() }

    val uiState: StateFlow<CallbackReasonsUiState> = combine(query, otherReason) { q, other ->
        ReasonsLoaded(all.filter { q.isBlank() || it.label.contains(q, ignoreCase = true) }, other, q)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ReasonsLoading)

    fun updateSearchQuery(text: String) {
        query.value = text
    }

    fun navigateBack() = navigator.navigateUp()

    fun refresh() {
        query.value = query.value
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
