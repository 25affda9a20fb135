package errortype

/** The kind of a typed error, as named by whoever raised it. */
data class ErrorType(val type: String)
