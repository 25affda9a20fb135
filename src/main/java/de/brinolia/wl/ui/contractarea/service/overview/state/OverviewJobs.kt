package de.brinolia.wl.ui.contractarea.service.overview.state

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ui.state.OpenUriAction

/** Opens the file chooser: the pending callback is answered by the submit it starts. */
class OpenFileChooserJob(private val viewModel: FileChooserViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitEvents.emit(Unit)
}

/** Marks the overview's web view for a refresh before the follow-up screen opens. */
suspend fun ContractOverviewPrepareCoroutine(viewModel: ContractOverviewViewModel) {
    viewModel.isSubmitting.value = true
}

/** Loads the overview again; the web view refresh mark is cleared. */
suspend fun ContractOverviewReloadCoroutine(viewModel: ContractOverviewViewModel) {
    viewModel.isSubmitting.value = false
    viewModel.loadingState.refresh()
}

/** Asks the host to open the service page of the overview's arguments. */
suspend fun ServiceOverviewLoadCoroutine(viewModel: ServiceOverviewViewModel) {
    viewModel.navigator.send(OpenUriAction(Uri.parse(viewModel.navArgs.url)))
}
