/*
 * Builds and shows a web view for a screen. On first composition it gives the shared WebViewState
 * and the navigator to the client objects and creates the WebView with a client that forwards each
 * page event. It then restores any saved view state and publishes the view in the state. A
 * launched effect keyed on the view runs NavigateBlock, and a WebView node is emitted from the
 * state's url and title.
 */
package de.brinolia.wl.ui.common

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

object WebViewComposables {
    /**
     * A web view bound to [state] and driven by [navigator]: created once, given the clients and
     * the layout params, and shown as a "WebView" node with its url and title.
     */
    @JvmStatic
    fun webView(
        state: WebViewState,
        layoutParams: FrameLayout.LayoutParams,
        modifier: androidx.compose.ui.r_2,
        enabled: Boolean,
        navigator: UrlNavigator,
        onPageStarted: (WebView) -> Unit,
        onPageFinished: (WebView) -> Unit,
        client: StateWebViewClient,
        chromeClient: StateWebChromeClient,
        onUrlChanged: (String) -> Unit,
        composer: o_2,
        changed: Int,
    ) {
        val context = LocalContext.current
        // The block is keyed on the two client objects, so the wiring and the WebView are made
        // once for each pair. The state, navigator, layoutParams and enabled values are read only
        // at that point.
        val view = remember(client, chromeClient) {
            client.state = state
            client.navigator = navigator
            chromeClient.state = state
            WebView(context).apply {
                this.layoutParams = layoutParams
                isEnabled = enabled
                // StateWebViewClient runs first on each event, so the loading state and the last
                // url are already updated when onPageStarted, onPageFinished and onUrlChanged run.
                // onUrlChanged is skipped when the url is null.
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        client.onPageStarted(view, url, favicon)
                        onPageStarted(view)
                        if (url != null) onUrlChanged(url)
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        client.onPageFinished(view, url)
                        onPageFinished(view)
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        client.onReceivedError(view, request, error)
                    }
                }
                webChromeClient = chromeClient
                // A Bundle saved earlier is restored into the new view, so its previous page and
                // history come back.
                state.viewState?.let { restoreState(it) }
                state.webView.value = this
            }
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(view, NavigateBlock(navigator, view) as Function2<*, *, *>)
        // Reading lastLoadedUrl and pageTitle here makes the node follow later changes to those
        // states.
        emitNode(
            composer,
            "WebView",
            modifier,
            mapOf("url" to state.lastLoadedUrl.value, "text" to state.pageTitle.value, "enabled" to enabled),
        )
    }

    private class NavigateBlock(private val navigator: UrlNavigator, private val view: WebView) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            navigator.loadWebView(view)
        }
    }
}
