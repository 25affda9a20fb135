/*
 * Forwards WebView progress, icon and title updates into a shared WebViewState, and hands
 * file-chooser requests to the supplied callback.
 */
package de.brinolia.wl.ui.common

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class StateWebChromeClient(
    val fileChooserCallback: (ValueCallback<Array<Uri>>) -> Unit,
) : WebChromeClient() {
    /**
     * Must be assigned before the WebView reports anything, because each callback reads it and an
     * unset lateinit throws.
     */
    lateinit var state: WebViewState

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Once loading has finished, late progress reports are ignored. Otherwise the 0–100 value
        // becomes a fraction, so 45 is stored as 0.45.
        if (state.loadingState.value is LoadingFinished) return
        state.loadingState.value = LoadingProgress(newProgress / 100f)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.icon.value = icon
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle.value = title
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        fileChooserCallback(filePathCallback)
        // Returning true tells WebView the request is handled, so the result is expected through
        // filePathCallback, which is now held by fileChooserCallback.
        return true
    }
}
