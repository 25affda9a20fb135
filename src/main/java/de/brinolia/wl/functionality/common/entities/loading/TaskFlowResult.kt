package de.brinolia.wl.functionality.common.entities.loading

/**
 * Outcome of a one-shot task such as a submit: its result, or the reason it failed.
 */
sealed class TaskFlowResult<out T> {
    data class Success<out T>(val value: T) : TaskFlowResult<T>()

    data class Failure(val reason: ErrorReason) : TaskFlowResult<Nothing>()
}
