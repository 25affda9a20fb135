package jsbridge

/** A message the web content posted to the app: what it asks for ([type]) and its text [payload]. */
data class WebContentRef(val type: Type, val payload: String) {
    /** Ordinal order matters: the handlers dispatch on it. */
    enum class Type { REFRESH, ACTION, LOADED, BACK }
}
