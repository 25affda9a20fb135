package de.brinolia.wl.ui.former.renter.app.hints.state

import androidx.lifecycle.SavedStateHandle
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

/** The hint texts of the former renter screens and which checklist items' hints were read. */
class HintsRepository(private val texts: List<String>) {
    private val read = MutableStateFlow<Set<String>>(emptySet())

    fun observeHints(erId: String?): Flow<LoadingState<HintsPage>> =
        read.map { LoadingSuccess(HintsPage(texts, erId != null && erId in it)) }

    fun markRead(erId: String?) {
        if (erId != null) read.update { it + erId }
    }
}

data class HintsPage(val texts: List<String>, val isRead: Boolean)

/** A hints screen as Java screens see it. */
interface AppHintsState

/** A hints screen: loading, failed, or the hints with the one shown ([currentHint]). */
sealed class FormerRenterHintsState : AppHintsState

object HintsLoading : FormerRenterHintsState()

data class HintsError(val error: LoadingError) : FormerRenterHintsState()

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
    internal val hints = MutableStateFlow<List<String>>(emptyList())
    private val current = MutableStateFlow(0)

    val finish = UiEvent("hints_finished") {
        hintsRepository.markRead(arguments.erId)
        navigator.navigateUp()
    }
    val skip = UiEvent("hints_skipped") { navigator.navigateUp() }
    val nextHint = UiEvent("hint_next") {
        if (current.value + 1 < hints.value.size) current.update { it + 1 } else finish.a()
    }

    private val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, loadKind).invoke() }

    val uiState: StateFlow<FormerRenterHintsState> = combine(loader.state, hints, current) { refresh, texts, index ->
        when (refresh) {
            RefreshIdle -> HintsLoading
            is RefreshError -> HintsError(LoadingError(refresh.reason))
            is RefreshLoaded -> HintsContent(texts, index, refresh.isRefreshing, refresh.errorReason?.let { LoadingError(it) })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HintsLoading)

    fun onConfirmClick() = nextHint.c()

    fun onRefresh() = loader.refresh()

    fun onNavIconClick() = skip.a()
}

typealias HintsState = FormerRenterHintsViewModel

/** Takes the loaded hint texts into the view model. */
class HintsCollector(
    private val state: FormerRenterHintsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        val page = (loaded as? LoadingSuccess<*>)?.value as? HintsPage ?: return
        state.hints.value = page.texts
    }
}
