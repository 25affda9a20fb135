/*
 * Tracks one web view's page loads in a shared WebViewState. A page start resets progress to zero
 * and records the url, a finish marks loading as done, and load errors are collected for the
 * current page.
 */
package de.brinolia.wl.ui.common

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps [state] in step with the page: loading starts and finishes, the last loaded url, and
 * load errors.
 */
open class StateWebViewClient : WebViewClient() {
    /**
     * This must be set before the first page event; webView() assigns it before it creates the
     * view.
     */
    lateinit var state: WebViewState
    lateinit var navigator: UrlNavigator
    val errors = mutableListOf<WebResourceError?>()

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Clearing the list here keeps it limited to the errors of the page now loading.
        errors.clear()
        state.loadingState.value = LoadingProgress(0f)
        state.lastLoadedUrl.value = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Setting LoadingFinished makes WebViewState.isLoading false.
        state.loadingState.value = LoadingFinished
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        errors.add(error)
    }
}
