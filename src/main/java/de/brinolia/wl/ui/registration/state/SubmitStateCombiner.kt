/*
 * Merges field validation and the submit result into one SubmitState, as the completion view
 * model's combined flow uses it.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import validation.FieldErrors
import validation.SubmitFieldState

class SubmitStateCombiner {
    suspend operator fun invoke(validation: SubmitFieldState, submitResult: SubmitResult) : SubmitState {

        // Only FieldErrors contributes errors; every other validation state yields an empty set.
        val errors = when (validation) {
            is FieldErrors -> validation.errors
            else -> setOf()

        }
        val reason = if (submitResult is SubmitError) submitResult.reason else null
        return SubmitState(errors, reason, submitResult is SubmitSuccess)
    }
}
