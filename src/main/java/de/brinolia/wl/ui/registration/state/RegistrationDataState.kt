/*
 * Registration state for loaded contract data. As StateCombiner fills it, isSubmitting is true
 * only after a SubmitSuccess, and error holds a SubmitError's reason or is null otherwise.
 * toString prints every field under the name Data.
 */
package de.brinolia.wl.ui.registration.state

import contract.ContractNumberValidation
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import registrationform.RegistrationStateUpdate

data class RegistrationDataState(
    val contractNumberValidation: ContractNumberValidation,
    val validatedForm: RegistrationStateUpdate,
    val isSubmitting: Boolean,
    val isRefreshing: Boolean,
    val error: ErrorReason?
) : RegistrationState {
    override fun toString(): String =
        "Data(contractNumberValidation=$contractNumberValidation, validatedForm=$validatedForm, " +
            "isSubmitting=$isSubmitting, isRefreshing=$isRefreshing, error=$error)"
}
