package de.brinolia.wl.functionality.common.entities.loading

/**
 * Why a load went wrong: a message for the user or the log, the HTTP status code when the server
 * answered, and the exception when one was thrown.
 */
open class ErrorReason(
    val message: String? = null,
    val code: Int? = null,
    val cause: Throwable? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is ErrorReason && message == other.message && code == other.code && cause == other.cause

    override fun hashCode(): Int = (message.hashCode() * 31 + code.hashCode()) * 31 + cause.hashCode()

    override fun toString(): String = "ErrorReason(message=$message, code=$code, cause=$cause)"

    companion object {
        fun of(throwable: Throwable): ErrorReason = ErrorReason(throwable.message, null, throwable)
    }
}

/** The same reason under the name the app lambdas build it with. */
typealias LoadingErrorReason = ErrorReason

/** An [ErrorReason] for Java callers, which cannot see the Kotlin type aliases. */
class LoadingState2(message: String?, code: Int?) : ErrorReason(message, code)

/**
 * An [ErrorReason] built the way the compiled flow factories build it: [defaults] marks, one bit per
 * argument in order, the arguments left at their default (null).
 */
fun LoadingState(defaults: Int, message: String?, code: Int?, cause: Throwable?): ErrorReason = ErrorReason(
    message.takeIf { defaults and 1 == 0 },
    code.takeIf { defaults and 2 == 0 },
    cause.takeIf { defaults and 4 == 0 },
)
