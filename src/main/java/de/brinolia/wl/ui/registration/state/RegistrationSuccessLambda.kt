/*
 * Navigates to the registration success screen after the e-mail submit succeeds. The
 * e-mail-not-confirmed flag is passed in the route, and navigation variant 1 pops the registration
 * graph inclusively.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import navigation.Route

internal class RegistrationSuccessLambda(private val viewModel: RegistrationEmailViewModel) :
    suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(event: LoadingState<*>) {
        if (event is LoadingSuccess<*>) {
            // The flag is fixed at true, so the route always ends with "=true".
            val isNavigatedFromEmailNotConfirmedScreen: Boolean? = true
            viewModel.navigator.navigateTo(
                Route(
                    "registration_success_screen?isNavigatedFromEmailNotConfirmedScreen=" +
                        // a missing argument value is written as this placeholder
                        (isNavigatedFromEmailNotConfirmedScreen?.toString() ?: "%02null%03"),
                ),
                RegistrationNavigationAction(1),
            )
        }
    }
}
