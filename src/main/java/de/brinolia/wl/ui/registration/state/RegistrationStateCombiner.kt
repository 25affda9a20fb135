/*
 * Combines the code input, an optional generated code and the submit result into one registration
 * screen state. As a suspend function type, it can be passed wherever such a three-argument
 * combine lambda is expected.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import registrationcode.CodeGeneratedState
import registrationcode.RegistrationCodeInput

class RegistrationStateCombiner : suspend (RegistrationCodeInput, CodeGeneratedState?, SubmitResult) -> RegistrationScreenState {

    override suspend operator fun invoke(
        input: RegistrationCodeInput,
        codeGenerationState: CodeGeneratedState?,
        submitState: SubmitResult,
    ): RegistrationScreenState {
        // Submitting is allowed only when both fields are non-blank; a code of only spaces keeps
        // this false.
        val canSubmit = input.partnerId.isNotBlank() && input.registrationCode.isNotBlank()

        // Only a SubmitError supplies a reason; any other result leaves it null.
        val errorReason = if (submitState is SubmitError) submitState.reason else null
        // A missing generated code stays null; otherwise its code and expiry are copied into the
        // UI type.
        val adapted = codeGenerationState?.let { CodeGenerationState(it.code, it.expiry) }
        val isSubmitSuccessful = submitState is SubmitSuccess
        return RegistrationScreenState(
            input.partnerId, input.registrationCode, adapted,
            canSubmit, isSubmitSuccessful, errorReason
        )
    }

}
