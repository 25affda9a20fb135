/*
 * Callback that, once registration loading succeeds, navigates to the help success screen through
 * the view model's appNavigator. Other loading states cause no navigation. A RegistrationRedirect
 * builds the route from its target, while RegistrationNoRedirect builds it with an empty target.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import app.nav.registration.HelpSuccessScreen
import navigation.NavigationUtils
import registrationmodel.RegistrationNoRedirect
import registrationmodel.RegistrationRedirect
import registrationmodel.RegistrationResult

class ErrorMessageShower(private val viewModel: RegistrationViewModel) : suspend (LoadingState3) -> Unit {
    override suspend fun invoke(value: LoadingState3) {
        if (value is LoadingSuccess) {
            // The payload must be a RegistrationResult, otherwise the cast throws.
            when (val result = value.data as RegistrationResult) {
                is RegistrationRedirect -> {
                    NavigationUtils.navigate(viewModel.appNavigator, HelpSuccessScreen.buildRoute(result.target))
                }

                RegistrationNoRedirect -> {
                    NavigationUtils.navigate(viewModel.appNavigator, HelpSuccessScreen.buildRoute(""))
                }
            }
        }
    }
}
