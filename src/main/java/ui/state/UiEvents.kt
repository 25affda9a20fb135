package ui.state

import android.net.MailTo
import android.net.Uri

/** A message to show: [title] with an optional [message] text; [isDismissed] once closed. */
data class ShowMessageEvent(val title: String, val message: String?, val isDismissed: Boolean = false) : UiState {
    constructor(title: String, isDismissed: Boolean) : this(title, null, isDismissed)
}

/** Opens the mail app with [mailTo] filled in. */
data class MailIntentEvent(val mailTo: MailTo) : UiState

/** Opens [uri] in the app that handles it (browser, PDF viewer, mail app). */
data class OpenUriAction(val uri: Uri) : UiState
