/*
 * Keeps the typed e-mail address and sends it when the user taps send. The address's validity and
 * the submit outcome are derived into one screen state. The e-mail flow feeds both the submitter
 * and uiState, so every edit updates the validation at once.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateFlowBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nav.Navigator
import submission.createLoadingSubmitterForFlow
import validation.isValidEmail

internal class RegistrationEmailViewModel(
    val locationClient: h_2,
    val navigator: Navigator,
) : ViewModel() {
    val emailState = MutableStateFlow("")
    val email get() = emailState
    private val submitLoader = createLoadingSubmitterForFlow(emailState, StateFlowBuilder(this, 29))

    val uiState =
        combine(
            emailState,
            submitLoader.state,
        ) { email, loadingState ->
            // an empty or blank input is not reported as invalid
            val isEmailValid = email.isBlank() || email.isValidEmail()
            // An empty address counts as valid but not ready, so the screen shows no error and the
            // saved-for-display flag stays false. SubmitSuccess and SubmitError from the submitter
            // set the completion and error fields.
            EmailInputState(
                email = email,
                isEmailValid = isEmailValid,
                isEmailSavedForDisplayAndIsNotSaving = email.isNotEmpty() && isEmailValid,
                isSuccessfullyCompleted = loadingState is SubmitSuccess,
                errorReason = (loadingState as? SubmitError)?.reason,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = EmailInputState(
                email = "",
                isEmailValid = true,
                isEmailSavedForDisplayAndIsNotSaving = false,
                isSuccessfullyCompleted = false,
                errorReason = null,
            ),
        )

    val exitAction = exitRegistration(navigator)

    /**
     * Triggers the submitter built over emailState; its result reaches uiState through
     * submitLoader.state.
     */
    fun onSendClick() = submitLoader.submit()
}
