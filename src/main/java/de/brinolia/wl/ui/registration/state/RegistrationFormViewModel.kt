/*
 * Drives the registration form. A refresh loader fetches the registration config, while formState
 * holds the user's input and is mapped to a ValidatedForm on each change. A submit loader sends
 * the validated form to registerUseCase. On success it saves the username and password in the
 * credential manager and then opens the success screen. uiState combines the form, submit and
 * refresh states: it shows loading, a failure, or the form data with the config values and any
 * error. formLoader and statusLoader are the entry points that start the refresh and the submit.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.location.g_2
import configuration.RegistrationConfigRepository
import de.brinolia.wl.ui.registration.code.generation.state.CodeLoader
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.credential.manager.CredentialManager
import de.brinolia.wl.ui.common.loading.refresh.RefreshFailed
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigator.Navigator
import refreshing.createRefreshLoader
import registrationconfig.RegistrationConfig
import registrationmodel.RegistrationForm
import registrationmodel.ValidatedForm
import routing.direction
import submitting.createSubmitLoader

class RegistrationFormViewModel
internal constructor(
    registerUseCase: g_2,
    registrationConfigRepository: RegistrationConfigRepository,
    val navigator: Navigator,
    private val credentialManager: CredentialManager,
) : ViewModel() {
    // Starts with four empty strings and false; edits replace the whole value in this flow.
    val formState = MutableStateFlow(value = RegistrationForm("", "", "", "", false))

    // The form is validated again on every change, so both the submit and uiState always see the
    // latest input.
    private val validatedForms = formState.map { form -> ValidatedForm(form) }

    private val refreshLoader = createRefreshLoader(this) { registrationConfigRepository.load() }
    // The submit loader is bound to the validated-form flow rather than to the raw form.
    private val submitLoader = createSubmitLoader(this, validatedForms) { validatedForm: ValidatedForm ->
        registerUseCase(validatedForm).onEach { state ->
            // Stores the credentials and opens the success screen once the registration went through.
            if (state is LoadingSuccess) {
                val form = validatedForm.form
                // Credentials are saved before navigating, so the success screen opens after they
                // have been stored.
                credentialManager.saveCredentials(form.username, form.password)

                // The value is always the string false, so the success route receives
                // isNavigatedFromEmailNotConfirmedScreen=false.
                val isNavigatedFromEmailNotConfirmedScreenArg: String? = false.toString()
                // launchSingleTop keeps a second success screen off the stack if it is already on
                // top, for example after a repeated success emission.
                navigator.navigate(
                    direction("registration_success_screen?isNavigatedFromEmailNotConfirmedScreen=${isNavigatedFromEmailNotConfirmedScreenArg ?: "%02null%03"}"),
                ) { launchSingleTop = true }
            }
        }
    }

    // The refresh state decides the screen: loading and failure hide the form entirely, and only
    // RefreshLoaded shows the form data.
    val uiState = combine(
        flow = validatedForms,
        flow2 = submitLoader.state,
        flow3 = refreshLoader.state,
        transform = { form, transactionState, loadingState ->
            when (loadingState) {
                is RefreshLoading -> RegistrationFormLoadingState
                is RefreshFailed -> LoadingStateNavigator(loadingState.error)
                is RefreshLoaded -> {
                    // A submit error takes precedence over the error carried by the loaded refresh
                    // state.
                    val error = if (transactionState is SubmitError) transactionState.error else loadingState.error
                    // The cast throws if the loaded data is not a RegistrationConfig.
                    val config = loadingState.data as RegistrationConfig
                    RegistrationFormData(
                        redirectionProcess = form,
                        authCode = config.authCode,
                        sessionId = config.sessionId,
                        username = config.username,
                        password = config.password,
                        isRegistrationSuccessful = transactionState is SubmitSuccess,
                        isMaintenanceDialogVisible = loadingState.isRefreshing,
                        maintenanceErrorModel = error
                    )
                }
            }
        },
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RegistrationFormLoadingState,
    )

    // Calling this starts a config refresh; statusLoader below submits the current validated form.
    val formLoader = CodeLoader { refreshLoader.refresh() }
    val statusLoader = CodeLoader { submitLoader.submit() }
}
