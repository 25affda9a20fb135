package navargs

import de.brinolia.wl.ui.common.WebViewState

/** Reads a state for a snapshot flow; [variant] 17: the url a web view last loaded. */
class SnapshotLambda(private val state: Any?, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = (state as WebViewState).lastLoadedUrl.value
}
