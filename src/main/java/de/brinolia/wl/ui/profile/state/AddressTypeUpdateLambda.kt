/*
 * Applies a loaded profile contact to the form view model: on LoadingSuccess it sets formPhase
 * from the contact's b, falling back to FormPhase.CURRENT, then rebuilds profileFormState from the
 * contact. Any other loading state leaves both flows untouched.
 */
package de.brinolia.wl.ui.profile.state

import phases.FormPhase
import contacts.ProfileContact
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.update
import profileforms.ContactForm
import java.util.Calendar

class AddressTypeUpdateLambda(private val viewModel: ProfileFormViewModel) : suspend (LoadingState<*>) -> Unit {
  constructor(viewModel: ProfileFormViewModel, continuation: Any?) : this(viewModel)

  override suspend operator fun invoke(state: LoadingState<*>) {
    if (state is LoadingSuccess) {
      viewModel.formPhase.update { (state.a as ProfileContact).b ?: FormPhase.CURRENT }
      viewModel.profileFormState.update {
        // When e is null, the form gets the current moment from Calendar instead.
        ContactForm(
          (state.a as ProfileContact),
          (state.a as ProfileContact).c,
          (state.a as ProfileContact).d,
          (state.a as ProfileContact).e ?: Calendar.getInstance().time
        )
      }
    }
  }
}
