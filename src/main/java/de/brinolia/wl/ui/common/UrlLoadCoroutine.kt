package de.brinolia.wl.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UrlLoadCoroutine(
    private val state: WebViewState,
    private val navigator: UrlNavigator,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    // Loads the url only when no saved view state is to be restored
    override suspend fun invoke(p1: CoroutineScope) {
        if (state.viewState == null) {
            // The load is launched in the navigator's scope rather than in p1, with an empty extra
            // map.
            navigator.scope.launch(block = UrlLoadAction(navigator, url, emptyMap()))
        }
    }
}
