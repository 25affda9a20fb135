/*
 * Handles messages posted by web content in a WebView according to their type. A configuration
 * request sends the stored user, token, contract and build data back through
 * ConfigureWebViewCoroutine. A completion reports its success flag and resultBackNavigator to
 * onResult, going back calls onBack, and offline status messages are ignored.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import android.webkit.WebView
import buildinfo.BuildMetaDataInfo
import com.ramcosta.composedestinations.result.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import webmessage.JsMessageType
import webmessage.WebContentRef

class WebMessageHandler(
    val scope: CoroutineScope,
    val onResult: (success: Boolean, resultBackNavigator: i<Boolean>) -> Unit,
    val resultBackNavigator: i<Boolean>,
    val onBack: () -> Unit,
    val userId: String,
    val refreshToken: String,
    val selectedContractId: String,
    val buildMetaDataInfo: BuildMetaDataInfo
) : (WebView, WebContentRef) -> Unit {
    override fun invoke(webView: WebView, jsMessage: WebContentRef) {
        when (jsMessage.type) {
            JsMessageType.INITIAL_CONFIGURATION -> {
                // Launched in the given scope because the send is a suspend call and invoke is
                // not.
                scope.launch {
                    ConfigureWebViewCoroutine(
                        webView,
                        userId,
                        refreshToken,
                        selectedContractId,
                        buildMetaDataInfo
                    )
                }
            }

            JsMessageType.SET_OFFLINE_STATUS -> {
                // Not handled here
            }

            JsMessageType.REQUEST_COMPLETED -> {
                // A missing success flag counts as failure.
                onResult(
                    jsMessage.success ?: false,
                    resultBackNavigator
                )
            }

            JsMessageType.GO_BACK -> {
                onBack()
            }
        }
    }

}
