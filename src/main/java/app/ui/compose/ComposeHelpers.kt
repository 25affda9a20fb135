package app.ui.compose

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import webmessage.JsMessageType

object ComposeHelpers {
    /** Posts a native message of [type] with [values] (nulls left out) to the page's message listener. */
    suspend fun sendNativeAction(webView: WebView, type: JsMessageType, vararg values: Any?) {
        val message = JSONObject().put("type", type.name).put("values", JSONArray(values.filterNotNull()))
        withContext(Dispatchers.Main) { webView.evaluateJavascript("window.postMessage($message, '*');", null) }
    }
}
