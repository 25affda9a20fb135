/*
 * Runs the change-password screen. Each form value is mapped to a validated form, and that stream
 * feeds a submitter that calls the password service. The form and the submit progress are combined
 * into one screen state. A successful change navigates on through LoadingStateNavigator. Confirm
 * and retry both start the same submit, and close navigates up.
 */
package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.change.password.PasswordService
import de.brinolia.wl.ui.common.ScreenAction
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.surveys.state.SurveyAction
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import forms.ChangePasswordForm
import forms.ValidatedChangePasswordForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import submitting.createLoadingSubmitterForFlow

class ChangePasswordViewModel(
    private val passwordService: PasswordService,
    val navigator: Navigator,
) : ViewModel() {
    private val formState = MutableStateFlow(
        ChangePasswordForm()
    )

    /**
     * Cold flow: each collector starts its own collection of formState and gets one validated form
     * per form value. It never completes, because a StateFlow never does.
     */
    private val pagingFlow = flow<ValidatedChangePasswordForm> {
        formState.collect(ValidatedFormMapper(this))
    }

    /**
     * The submit sends the validated form's current and new password. Every loading state it emits
     * passes through LoadingStateNavigator, which acts only on success.
     */
    private val submitLoader = createLoadingSubmitterForFlow(
        viewModel = this,
        formDataFlow = pagingFlow,
        loading = {
            passwordService.changePassword(
                currentPassword = it.currentPassword,
                newPassword = it.newPassword
            ).onEach(LoadingStateNavigator(this@ChangePasswordViewModel)::invoke)
        }
    )

    /**
     * isSubmitting is true while a submit runs. errorReason is set only on SubmitError.
     * Until both flows emit, the state shows an empty validated form.
     */
    val state = combine(pagingFlow, submitLoader.state) { form, submitResult ->
        ProfileChangePasswordScreenState(
            validatedForm = form,
            isSubmitting = submitResult is SubmitLoading,
            errorReason = if (submitResult is SubmitError) {
                submitResult.reason
            } else {
                null
            }
        )
    }.stateIn(
        scope = viewModelScope,
        initialValue = ProfileChangePasswordScreenState(
            validatedForm = ValidatedChangePasswordForm(ChangePasswordForm()),
            isSubmitting = false,
            errorReason = null
        ),
        started = SharingStarted.Lazily
    )

    /**
     * Exposes the mutable form itself, so edits from the screen flow straight into pagingFlow.
     */
    val uiState get() = formState
    val confirmEvent = ScreenAction { submitLoader.submit() }
    val retryHandler = SurveyAction { submitLoader.submit() }
    val closeHandler = SurveyAction { navigator.navigateUp() }
}
