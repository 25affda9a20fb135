/*
 * Receives each message from the WebView, records that WebView in webViewState, and branches on
 * the message type's ordinal. Type 0 launches refreshWebView in scope, 1 forwards the payload with
 * session fields to messageHandler, 2 is ignored and 3 calls onBack.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import concurrency.UiScope
import de.brinolia.wl.ui.contractarea.service.overview.state.OverviewScreenState
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewData
import jsbridge.WebContentRef
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import metadata.BuildMetaDataInfo

/**
 * Handles JS messages from the WebView and keeps the latest WebView in the state.
 */
class OverviewWebViewMessageHandler(
    val messageHandler: (action: String, userId: String?, refreshToken: String?, sessionInfo: Any?, buildMetaDataInfo: BuildMetaDataInfo) -> Unit,
    val screenState: OverviewScreenState,
    val scope: UiScope,
    val onBack: () -> Unit,
    val webViewState: MutableState<WebView?>
) : (WebView, WebContentRef) -> Unit {
    override fun invoke(webView: WebView, message: WebContentRef) {
        // The WebView is stored before branching, so even ignored messages update the latest
        // WebView.
        webViewState.value = webView
        when (message.type.ordinal) {
            0 -> {
                scope.launch {
                    refreshWebView(webView, screenState)
                }
            }

            1 -> {
                // Type 1 needs screenState to be a ServiceOverviewData; any other state type
                // throws ClassCastException.
                val data = screenState as ServiceOverviewData
                messageHandler(message.payload, data.userId, data.refreshToken, data.sessionInfo, data.buildMetaDataInfo)
            }

            2 -> {
            }

            3 -> {
                onBack()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
