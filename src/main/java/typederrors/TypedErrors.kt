package typederrors

import errortype.ErrorType

/** An error the server reported with its [type]. */
class TypedErrorException(val type: ErrorType?, message: String?) : Exception(message)

/** A failure (no usable answer) with its [type]. */
class TypedFailureException(val type: ErrorType?, message: String?) : Exception(message)
