/*
 * Turns a successful loading result into navigation: the loaded Outcome is mapped to a UI state,
 * which the view model's navigator then receives.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import outcome.ErrorOutcome
import outcome.InProgress
import outcome.NoOutcome
import outcome.Outcome
import outcome.PendingOutcome
import outcome.RetryOutcome
import ui.state.ApartmentSearchArea
import ui.state.ConfirmationPending
import routes.Failure
import routes.Loading
import routes.Retry
import ui.state.UiState

class LoadingStateNavigationLambda(private val viewModel: RegistrationCompletionViewModel) {
    /**
     * Any loading state other than LoadingSuccess is ignored; data that is not an Outcome makes
     * the cast throw a ClassCastException.
     */
    suspend operator fun invoke(loading: LoadingState<*>) {
        if (loading is LoadingSuccess) {
            // The when is an expression, so it must cover every Outcome case; errors, retries and
            // pending confirmations pass their reason on to the UI state.
            val uiState : UiState = when (val data = loading.data as Outcome) {
                NoOutcome -> ApartmentSearchArea(false)
                InProgress -> Loading()
                is ErrorOutcome -> Failure(data.reason)
                is RetryOutcome -> Retry(data.reason, false)
                is PendingOutcome -> ConfirmationPending(data.reason)
            }
            viewModel.navigator.navigate(uiState, RenterRouteLambda(23))
        }
    }

}
