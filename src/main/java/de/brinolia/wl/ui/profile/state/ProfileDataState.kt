/*
 * Data variant of the profile state: the validated profile form, the submit, refresh, new-input
 * and slider flags, and an optional error reason.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import forms.ValidatedProfileForm

data class ProfileDataState(
    val validatedForm: ValidatedProfileForm,
    val isSubmitting: Boolean,
    val isRefreshing: Boolean,
    val isNewInputForm: Boolean,
    val isContactTimeSliderEnabled: Boolean,
    val errorReason: ErrorReason?,
) : ProfileLogoutStateBase {
    // Printed under the short state name "Data".
    override fun toString(): String =
        "Data(validatedForm=$validatedForm, isSubmitting=$isSubmitting, isRefreshing=$isRefreshing, " +
            "isNewInputForm=$isNewInputForm, isContactTimeSliderEnabled=$isContactTimeSliderEnabled, " +
            "errorReason=$errorReason)"
}
