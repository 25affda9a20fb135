/*
 * On LoadingSuccess, stores the loaded AdvertisementDetails in the view model's oldPartner and
 * copies its values into formDataFlow; other states are ignored.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.update
import partners.AdvertisementDetails

class PartnerSyncLambda(private val viewModel: ProfileDetailsViewModel) : suspend (LoadingState<*>) -> Unit {
  constructor(viewModel: ProfileDetailsViewModel, continuation: Any?) : this(viewModel)

  override suspend operator fun invoke(state: LoadingState<*>) {
    if (state is LoadingSuccess) {
      // Assigned before the update because the update lambda and ProfileCombineLambda's dialog
      // check both read oldPartner.
      viewModel.oldPartner = state.a as AdvertisementDetails
      // A null c or d is stored as an empty string.
      viewModel.formDataFlow.update { formData ->
        formData.copy(
          isDrinking = viewModel.oldPartner.b,
          sex = viewModel.oldPartner.c ?: "",
          minAge = viewModel.oldPartner.d ?: ""
        )
      }
    }
  }
}
