/*
 * After a successful load, posts the PARTNER_SAVED message with a RenterRouteLambda to the view
 * model's messages; other loading states post nothing.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import messaging.MessageKeys

class NavigateOnLoadingLambda(private val viewModel: ProfileDetailsViewModel) {
  suspend operator fun invoke(state: LoadingState<*>) {
    if (state is LoadingSuccess) {
      viewModel.messages.post(MessageKeys.PARTNER_SAVED, RenterRouteLambda(20))
    }
  }
}
