/*
 * Converts each submit result into the help screen's UI state and forwards it, one state for every
 * result.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import kotlinx.coroutines.flow.FlowCollector

class SubmitStateMapper(
    val upstream: FlowCollector<RegistrationHelpScreenState>,
) : FlowCollector<SubmitResult> {

    override suspend fun emit(value: SubmitResult) {
        // Example: SubmitLoading gives isSubmitting true with no error; SubmitError gives false
        // with its reason; any other result gives false and null.
        fun updateState() = RegistrationHelpScreenState(
            isSubmitting = value is SubmitLoading,
            errorReason = (value as? SubmitError)?.reason,
        )
        upstream.emit(updateState())
    }
}
