/*
 * On a successful load, it sends the profile form's navigator to the renter route. The builder
 * returns a pop-up-to rule for that same route, with inclusive set to true. Loading and error
 * states do nothing.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import routes.MessageKeys

class LoadingStateCollector(
    private val viewModel: ProfileFormViewModel
) {
    suspend operator fun invoke(
        state: LoadingState<*>
    ) {
        if (state is LoadingSuccess) {
            viewModel.navigator.navigate(MessageKeys.RENTER_ROUTE) {
                object : PopUpTo {
                    override val destination: String
                        get() = MessageKeys.RENTER_ROUTE
                    override val inclusive: Boolean
                        get() = true
                }
            }
        }
    }
}
