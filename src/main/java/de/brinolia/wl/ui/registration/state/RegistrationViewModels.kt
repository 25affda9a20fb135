package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import navigationevent.Navigator

/** The registration form when its config could not be loaded. */
data class LoadingStateNavigator(val error: ErrorReason)

/** The registration overview: its buttons lead home. */
class RegistrationOverviewViewModel(val navigator: Navigator) : ViewModel()

/** The screen after a successful registration: its button leads home. */
class RegistrationSuccessViewModel(val navigator: Navigator) : ViewModel()

/** The screen confirming a registration link. */
typealias RedirectViewModel = RegistrationCodeEntryViewModel

/** The submit of the registration form: hands the form to the view model's registration request. */
class RegistrationSubmitAction(private val viewModel: RegistrationViewModel2, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(form: Any?): Any? = StateLambda(viewModel, 0).invoke(form)
}

/** Takes the outcome of the account registration; on success the mail confirmation screen follows. */
class RegistrationResultLambda(
    private val viewModel: RegistrationViewModel,
    private val form: Any?,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value is LoadingSuccess<*>) viewModel.navigator.navigate("registration_mail_confirmation_screen")
    }
}
