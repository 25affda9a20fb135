package de.brinolia.wl.ui.contractarea.service.overview

import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import form.ConclusionItem
import form.SelectedItem
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import requeststate.ReadyRequestState
import state.RequestUpdate

/**
 * The request form's state as its send action checks it: [ReadyRequestState] once a leaf of the
 * catalog is chosen and the closing row lists no missing input, else the last update itself.
 */
class RequestFormState(updates: StateFlow<Any>) {
    val stateFlow: StateFlow<Any> = DerivedStateFlow(updates) { update ->
        if (update is RequestUpdate && isReady(update)) ReadyRequestState else update
    }

    private fun isReady(update: RequestUpdate): Boolean {
        val leafChosen = update.items.any { it is SelectedItem && it.selected.children.isEmpty() }
        val missing = update.items.filterIsInstance<ConclusionItem>().firstOrNull()?.emptyFields as? Collection<*>
        return leafChosen && missing != null && missing.isEmpty()
    }
}

val RequestViewModel.formState: RequestFormState get() = RequestFormState(uiState)

/** [source]'s values passed through [transform], read at once or followed. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class DerivedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val transform: (T) -> R,
) : StateFlow<R> {
    override val value: R get() = transform(source.value)
    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
