/*
 * Backs the new-password screen: state holds the typed input, submitEvent sends its validated
 * form, and screenState combines input, submit progress and error into one screen state.
 * ResetPasswordResultLambda handles the request's result, either clearing error and going to login
 * or storing the reason in error, which screenState shows ahead of any submit error.
 */
package de.brinolia.wl.ui.forgot.password.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import forgotpassword.ForgotPasswordEnterNewPasswordFormInput
import holders.ValueHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import navtarget.NavTargets
import passwordform.ValidatedPasswordForm
import submitting.submitLoaderOf
import kotlin.coroutines.Continuation

/**
 * Setting a new password with the id and code of the reset link (route arguments); [resetHolder]
 * holds the holder of the forgot-password api.
 */
class ResetPasswordViewModel(
    val navigator: Navigator,
    val resetHolder: ValueHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts from an empty input; the screen replaces the whole value on each edit.
     */
    val state = MutableStateFlow(ForgotPasswordEnterNewPasswordFormInput())
    /**
     * Written only by ResetPasswordResultLambda.
     */
    val error = MutableStateFlow<ErrorReason?>(null)

    /** Sends the typed password (StateLambda 17: the reset request with id and code). */
    val submitEvent: SubmitLoader = submitLoaderOf(
        this, state.map { ValidatedPasswordForm(it) }, StateLambda(17, savedStateHandle, this),
    )

    /**
     * Example: a SubmitLoading submit sets isLoading; with error null and a SubmitError submit,
     * its reason is shown. Eager sharing with an initial value built from state.value means a
     * value exists before the first combine.
     */
    val screenState: StateFlow<ForgotPasswordScreenState> = combine(state, submitEvent.state, error) { input, submit, failure ->
        ForgotPasswordScreenState(
            NewPasswordForm(input), submit == SubmitLoading, failure ?: (submit as? SubmitError)?.reason,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ForgotPasswordScreenState(NewPasswordForm(state.value)))
}

typealias RecoveryViewModel = ResetPasswordViewModel

/** The reset went through: on to login; else its error is shown. */
class ResetPasswordResultLambda(
    private val viewModel: ResetPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Results of any other type, null included, change nothing.
        when (result) {
            is LoadingSuccess<*> -> {
                // Cleared before navigating so a stale message is not shown if the screen is seen
                // again.
                viewModel.error.value = null
                viewModel.navigator.navigate(NavTargets.Login)
            }
            is LoadingError -> viewModel.error.value = result.reason
            LoadingFailure -> viewModel.error.value = ErrorReason("No connection to the server")
        }
    }
}
