package de.brinolia.wl.ui.contractarea.service.overview

import android.webkit.WebView
import jsbridge.WebViewScreen
import webview.sendSignalToWebView

/**
 * Tells the WebView to refresh the service root screen.
 */
suspend fun LoadingStateCollector(view: WebView) {
    // Only the refresh signal is sent; every optional argument is null.
    sendSignalToWebView(view, WebViewScreen.REFRESH_SERVICE_ROOT_SCREEN_WEB_VIEW, null, null, null, null, null, null, null)
}
