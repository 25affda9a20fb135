/*
 * Reacts to a successful code confirmation by navigating or by counting a retry. A confirmed code
 * opens the success screen with the serialized process in its route. A newly generated code raises
 * the view model's step counter and publishes the result as its error. Once the counter has
 * reached two, the next such result resets it and leaves for the simple registration screen.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import app.nav.registration.RegistrationSimpleScreen
import kotlinx.coroutines.flow.update
import navigation.direction
import navigation.navigateTo
import navtypes.RegistrationProcessTypeHolder
import registrationcode.CodeConfirmationResult
import registrationcode.CodeConfirmed
import registrationcode.CodeGeneratedState

class RegistrationCompletionResultHandler(private val viewModel: RegistrationCodeViewModel) {
    /**
     * Non-success loading states are ignored.
     */
    suspend operator fun invoke(loading: LoadingState<*>) {
        if (loading is LoadingSuccess) {
            when (val loadingSuccess = loading.data as CodeConfirmationResult) {
                CodeConfirmed -> {
                    viewModel.navigator.navigateTo(
                        direction(
                            "registration_completion_enter_code_success_screen/" +
                                RegistrationProcessTypeHolder.serializeValue(viewModel.processArgs)
                        )
                    )
                }
                is CodeGeneratedState -> {
                    // Once two retries are used up, reset the counter and leave the screen
                    if (viewModel.step.value >= 2) {
                        // Worked example: with step at 0, two generated results raise it to 1 and
                        // then 2; a third sees 2, resets to 0 and navigates away without
                        // publishing an error.
                        viewModel.step.update { 0 }
                        viewModel.navigator.navigateTo(RegistrationSimpleScreen)
                    } else {
                        viewModel.step.update { it + 1 }
                        viewModel.error.update { loadingSuccess }
                    }
                }
            }
        }
    }

}
