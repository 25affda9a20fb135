/*
 * Combines validated form data, the submit result and the refresh result into the saved-profile
 * state, with refresh picking the variant: idle gives the initial state, error carries refresh.a,
 * and loaded builds ProfileSavedStateLoaded.
 */
package de.brinolia.wl.ui.profile.state

import arrayutils.asFixedSizeList
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshResult
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import partners.SearchCriteria
import profileforms.ValidatedFormData

class ProfileCombineLambda(private val viewModel: ProfileDetailsViewModel) {
  /**
   * The dialog flag is true if either pair differs, e.g. oldPartner.c equal to form.a.b but
   * oldPartner.d unlike form.a.c still gives true; the error is null unless submit is SubmitError.
   */
  suspend operator fun invoke(
    form: ValidatedFormData,
    submit: SubmitResult,
    refresh: RefreshResult
  ): ProfileSavedStateBase = when (refresh) {
    is RefreshIdle -> ProfileSavedStateInitial
    is RefreshError -> ProfileSavedStateError(refresh.a)
    is RefreshLoaded -> ProfileSavedStateLoaded(
      form,
      SearchCriteria.values().asFixedSizeList(),
      submit is SubmitSuccess,
      refresh.c,
      showPartnerInfoDialog =
        viewModel.oldPartner.c != form.a.b || viewModel.oldPartner.d != form.a.c,
      (submit as? SubmitError)?.a
    )
  }
}
