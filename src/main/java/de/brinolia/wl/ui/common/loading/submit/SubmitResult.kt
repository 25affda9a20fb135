package de.brinolia.wl.ui.common.loading.submit

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** Result of the latest submit. */
sealed class SubmitResult

/** Nothing submitted yet. */
object SubmitIdle : SubmitResult() {
    override fun toString() = "SubmitIdle"
}

/** A submit is running. */
object SubmitLoading : SubmitResult() {
    override fun toString() = "SubmitLoading"
}

/** The submit went through; [value] is what it returned. */
data class SubmitSuccess(val value: Any? = null) : SubmitResult()

/** The submit failed. The other names are the same reason as readers call it. */
data class SubmitError(val reason: ErrorReason) : SubmitResult() {
    val error: ErrorReason get() = reason
    val errorReason: ErrorReason get() = reason
    val a: ErrorReason get() = reason
    val message: String? get() = reason.message
}
