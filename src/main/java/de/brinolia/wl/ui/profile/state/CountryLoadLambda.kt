/*
 * Fetches countries through locationClient.r() and appends the result to the countries in
 * formDataFlow; a null result leaves the form data unchanged.
 */
package de.brinolia.wl.ui.profile.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CountryLoadLambda(private val viewModel: ProfileDetailsViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.locationClient.r()?.let { upload ->
      viewModel.formDataFlow.update { formData -> formData.copy(countries = formData.countries + upload) }
    }
  }
}
