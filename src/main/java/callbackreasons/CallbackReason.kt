package callbackreasons

/** A reason the user can give when asking for a call back. */
data class CallbackReason(val id: String, val label: String)
