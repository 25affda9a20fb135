/*
 * Used with onEach on the password change's loading flow, it navigates to the destination route
 * when a success arrives and ignores loading and error states.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import navigating.navigateToRoute
import routes.MessageKeys

class LoadingStateNavigator(
    private val viewModel: ChangePasswordViewModel
) {
    suspend operator fun invoke(
        state: LoadingState<*>
    ) {
        if (state is LoadingSuccess) {
            viewModel.navigator.navigateToRoute(MessageKeys.DESTINATION_ROUTE)
        }
    }
}
