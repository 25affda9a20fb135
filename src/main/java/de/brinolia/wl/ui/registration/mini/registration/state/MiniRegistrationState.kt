package de.brinolia.wl.ui.registration.mini.registration.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import model.SearchCriteria

/** The mini registration form: the validated input, the salutations to pick from, the submit outcome. */
internal data class MiniRegistrationState(
    val validatedData: ValidatedMiniRegistrationForm,
    val salutations: List<SearchCriteria>,
    val isSuccessfullyCompleted: Boolean,
    val errorReason: ErrorReason?,
) {
    /** The salutations to pick from. */
    val options: List<SearchCriteria> get() = salutations
    val form: ValidatedMiniRegistrationForm get() = validatedData
}
