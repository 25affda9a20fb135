package webview

import android.webkit.WebView
import jsbridge.WebViewScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Sends [signal] with its [values] (nulls left out) to the page's message listener. */
suspend fun sendSignalToWebView(view: WebView, signal: WebViewScreen, vararg values: Any?) {
    val message = JSONObject().put("type", signal.name).put("values", JSONArray(values.filterNotNull()))
    withContext(Dispatchers.Main) { view.evaluateJavascript("window.postMessage($message, '*');", null) }
}
