/*
 * Screen state for changing the password: the validated form, whether a submit runs, and its
 * error.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import forms.ValidatedChangePasswordForm

data class ProfileChangePasswordScreenState(
    val validatedForm: ValidatedChangePasswordForm,
    val isSubmitting: Boolean,
    val errorReason: ErrorReason?,
)
