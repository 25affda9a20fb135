package de.brinolia.wl.ui.contractarea.service.request

import catalog.FormDetails
import catalog.FormStateProvider
import form.SelectedItem
import java.util.WeakHashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import state.RequestUpdate

private val submitUpdates = WeakHashMap<RequestViewModel, MutableStateFlow<RequestUpdate?>>()

/** What the last send of the form gave (its error flags), for the request screen to show. */
val RequestViewModel.submitUpdate: MutableStateFlow<RequestUpdate?>
    get() = synchronized(submitUpdates) { submitUpdates.getOrPut(this) { MutableStateFlow(null) } }

/**
 * Sends the finished request; [RequestLoadingCollector] leads on to the overview and, for a
 * request given an order number, to its appointment.
 */
suspend fun RequestSubmitCoroutine(viewModel: RequestViewModel) {
    val update = viewModel.uiState.value as? RequestUpdate ?: return
    val leaf = update.items.filterIsInstance<SelectedItem>().lastOrNull()?.selected
    val details = FormStateProvider(leaf?.let { FormDetails(it.title, it.details?.description.orEmpty()) })
    viewModel.service.send(viewModel.requestCatalog.type, update.items)
        .collect(RequestLoadingCollector(FlowCollector { viewModel.submitUpdate.value = it }, viewModel, update.items, details))
}
