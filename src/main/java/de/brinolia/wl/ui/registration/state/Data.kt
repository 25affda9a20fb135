/*
 * Loaded registration state: the validated form, light and dark privacy and terms URLs, submitting
 * and refreshing flags, and an optional error reason.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import model.ValidatedRegistrationForm

data class Data(
    val validatedForm: ValidatedRegistrationForm,
    val privacyPolicyUrlLight: String,
    val privacyPolicyUrlDark: String,
    val termsAndConditionUrlLight: String,
    val termsAndConditionUrlDark: String,
    val isSubmitting: Boolean,
    val isRefreshing: Boolean,
    val errorReason: ErrorReason?,
) : RegistrationFinishedStateBase
