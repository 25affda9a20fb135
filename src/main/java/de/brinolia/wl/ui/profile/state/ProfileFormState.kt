/*
 * Screen state for a loaded contact form, bundling the form, phase, contact, countries, two flags
 * and an optional error.
 */
package de.brinolia.wl.ui.profile.state

import phases.FormPhase
import contacts.ProfileContact
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import profileforms.ValidatedForm

/**
 * ProfileStateCombineLambda fills these fields by position, so reordering them moves values.
 */
data class ProfileFormState(
  val validatedForm: ValidatedForm,
  val addressType: FormPhase,
  val profileContact: ProfileContact,
  val countries: ArrayList<String>,
  val isSubmitting: Boolean,
  val isRefreshing: Boolean,
  val errorReason: ErrorReason?
) : ProfileState {
  override fun toString(): String =
    "Data(validatedForm=$validatedForm, addressType=$addressType, profileContact=$profileContact, " +
      "countries=$countries, isSubmitting=$isSubmitting, isRefreshing=$isRefreshing, errorReason=$errorReason)"
}
