/*
 * Turns the form phase, validated form, submit result and refresh result into a ProfileState, with
 * refresh picking the variant: idle gives ProfileStateInitial, error wraps refresh.a, and loaded
 * builds ProfileFormState.
 */
package de.brinolia.wl.ui.profile.state

import phases.FormPhase
import contacts.ProfileContact
import countries.getCountryList
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshResult
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import profileforms.ValidatedForm

class ProfileStateCombineLambda {
  /**
   * When loaded, refresh.a is cast to ProfileContact and getCountryList() is called on each call;
   * e.g. a SubmitError gives isSubmitting false with its a as errorReason.
   */
  suspend operator fun invoke(
    addressType: FormPhase,
    form: ValidatedForm,
    submit: SubmitResult,
    refresh: RefreshResult
  ): ProfileState = when (refresh) {
    is RefreshIdle -> ProfileStateInitial
    is RefreshError -> ProfileStateError(refresh.a)
    is RefreshLoaded -> ProfileFormState(
      form,
      addressType,
      refresh.a as ProfileContact,
      getCountryList(),
      submit is SubmitSuccess,
      refresh.c,
      (submit as? SubmitError)?.a
    )
  }
}
