package de.brinolia.wl.ui.contractarea.service.request

/** A service request that was sent, for the host to confirm. */
data class RequestSubmitted(val catalogType: Any?)

/** Sends the finished request and leaves the form. */
suspend fun RequestSubmitCoroutine(viewModel: RequestViewModel) {
    viewModel.navigator.send(RequestSubmitted(viewModel.requestCatalog.type))
    viewModel.navigator.navigateUp()
}
