package ui.state

/** A pending step the splash opens: its id, title and message. */
data class PendingStep(val id: String?, val title: String?, val message: String?) : PendingState

fun PendingState(id: String?, title: String?, message: String?): PendingState = PendingStep(id, title, message)
