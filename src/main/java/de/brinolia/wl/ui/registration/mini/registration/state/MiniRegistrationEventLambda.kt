/*
 * Moves the user on once a code-status load for the mini registration finishes. Only a success is
 * acted on. A verified code opens the apartment search area, and a pending code opens the
 * code-generation screen for the view model's registration process. Any other status leaves the
 * screen where it is.
 */
package de.brinolia.wl.ui.registration.mini.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import model.CodeStatus
import model.CodeStatuses
import navargs.serializeArgument
import navigation.Route
import navigation.navigateToRoute
import navigation.navigateToSearchArea
import navtype.RegistrationProcessTypeHolder
import ui.state.ApartmentSearchArea

internal class MiniRegistrationEventLambda(private val viewModel: MiniRegistrationViewModel) :
    suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(event: LoadingState<*>) {
        if (event !is LoadingSuccess<*>) return
        // The success value must be a CodeStatus; any other type makes this cast throw.
        when (event.value as CodeStatus) {
            CodeStatuses.VERIFIED -> {
                viewModel.navigator.navigateToSearchArea(ApartmentSearchArea(false))
            }
            CodeStatuses.PENDING -> {
                viewModel.navigator.navigateToRoute(
                    Route(
                        "registration_completion_generate_code_screen/" +
                            RegistrationProcessTypeHolder.serializeArgument(
                                viewModel.registrationProcess.registrationProcess,
                            ),
                    ),
                )
            }
            else -> Unit
        }
    }
}
