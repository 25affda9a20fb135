/*
 * Reacts to loading results for a redirect screen. On success it passes the user's intended
 * action, taken from the view model's saved arguments, to the redirect resolver. On error it
 * navigates to the login screen. Every other state is ignored.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
import destinations.Destinations

class RedirectLoadingCollector(
    private val viewModel: RedirectViewModel,
) : suspend (LoadingState<*>) -> Unit {
    constructor(viewModel: RedirectViewModel, continuation: Any?) : this(viewModel)

    override suspend operator fun invoke(state: LoadingState<*>) {
        when (state) {
            is LoadingSuccess -> {
                val intendedUserAction = viewModel.savedArgs.nextAction?.intendedUserAction
                // When there is no saved next action, or it carries no intended action, success
                // does nothing.
                if (intendedUserAction != null) {
                    (viewModel.redirectResolver.e as RedirectResolver).setIntendedRedirect(intendedUserAction)
                }
            }

            is LoadingError -> {
                // A loading error always leaves the redirect flow and goes to the login screen.
                viewModel.navigator.navigate(
                    Destinations.LOGIN_SCREEN,
                    RegistrationRouteLambda(9),
                )
            }

            else -> Unit
        }
    }
}
