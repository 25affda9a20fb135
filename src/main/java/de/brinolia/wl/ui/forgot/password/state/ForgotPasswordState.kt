package de.brinolia.wl.ui.forgot.password.state

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.forgot.data.api.ForgotPasswordApi
import de.brinolia.wl.functionality.forgot.data.api.MapForgotPasswordError
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.former.renter.UiEvent
import forgotpassword.ForgotPasswordEnterNewPasswordFormInput
import forgotpassword.ValidatedForgotPasswordEnterNewPasswordForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import navtarget.NavTargets

/** The request-code form: the email typed; [hasError] once an invalid one was sent. */
data class ForgotPasswordState(val email: String = "", val hasError: Boolean = false) {
    val isInputValid: Boolean get() = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Whether the request may be sent: a valid e-mail address. */
    val canSubmit: Boolean get() = isInputValid
}

/** Whether the request-code form may be sent (the keyboard's done action sends it then). */
data class ForgotPasswordUiState(val isInputValid: Boolean)

/** The new-password screen: the typed [form], a running submit and its error. */
data class ForgotPasswordScreenState(
    val form: NewPasswordForm,
    val isLoading: Boolean = false,
    val error: Any? = null,
)

/** The new password as typed, with its validation. */
data class NewPasswordForm(val input: ForgotPasswordEnterNewPasswordFormInput) {
    val validated = ValidatedForgotPasswordEnterNewPasswordForm(input)
    val isInputValid: Boolean get() = validated.isValid
}

/** The notice that the reset code went out by letter to [email]'s owner. */
data class CodeSentLetterState(val email: String)

/** Requesting a reset code by email; its info screen leads back to login. */
class ForgotPasswordViewModel(val navigator: Navigator, private val api: ForgotPasswordApi) : ViewModel() {
    val state = MutableStateFlow(ForgotPasswordState())

    /** Sends the code request for a valid email; an invalid one, or one the server refuses, only marks the field. */
    val submitEvent = UiEvent("forgot_password_submitted") {
        val current = state.value
        if (current.isInputValid) {
            viewModelScope.launch {
                val email = current.email.trim()
                val result = NetworkFlows.load(MapForgotPasswordError(2, null)) { api.requestCode(mapOf("email" to email)) }
                state.value = state.value.copy(hasError = result !is LoadingSuccess)
                if (result is LoadingSuccess) navigator.navigate(CODE_SENT_ROUTE)
            }
        } else {
            state.value = current.copy(hasError = true)
        }
    }

    fun onLoginClick() = navigator.navigate(NavTargets.Login)
}

/** The screen after a code was requested: its button goes on, the others lead to login. */
class ForgotPasswordResultViewModel(val navigator: Navigator) : ViewModel() {
    val actionEvent = UiEvent("forgot_password_result_confirmed") { navigator.navigate(NavTargets.Login) }
}

/** The screen after a new password was set; it only navigates. */
class RecoveryActions(val navigator: Navigator) : ViewModel()

private const val CODE_SENT_ROUTE = "forgot_password_code_sent_screen"
