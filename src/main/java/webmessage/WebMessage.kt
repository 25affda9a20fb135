package webmessage

/** What a message between the app and its service web page is about. */
enum class JsMessageType { INITIAL_CONFIGURATION, SET_OFFLINE_STATUS, REQUEST_COMPLETED, GO_BACK }

/** A message the web page sent: its [type] and, for a completed request, whether it [success]ed. */
data class WebContentRef(val type: JsMessageType, val success: Boolean? = null)
