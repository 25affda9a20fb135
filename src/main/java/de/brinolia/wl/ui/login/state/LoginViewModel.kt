package de.brinolia.wl.ui.login.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.app.startup.LoadingStateLambda
import de.brinolia.wl.functionality.app.startup.StartupDependencies
import de.brinolia.wl.functionality.app.startup.startupState
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.ui.splash.state.LaunchResultFlow
import de.brinolia.wl.ui.splash.state.LoadingStateCollector
import kotlinx.coroutines.flow.first
import credentials.Credentials
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.OptinRequest
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Navigator
import navtarget.NavTargets
import navtarget.OptIn
import providers.ValueProvider
import submitting.submitLoaderOf
import kotlin.coroutines.Continuation

/** Whatever handles the login's side effects navigates with this navigator. */
interface LoginEffectHandler {
    val navigator: Navigator
}

/** The login form: credentials as typed, and the error of the last attempt. */
class LoginViewModel(
    override val navigator: Navigator,
    authRepository: ValueProvider,
    val optinApi: OptinApi,
    val startupUseCase: StartupDependencies,
) : ViewModel(), LoginEffectHandler {
    val credentials = MutableStateFlow(Credentials("", ""))
    val error = MutableStateFlow<ErrorReason?>(null)

    /** Sends the credentials (StateLambda 20: trimmed login, stored session). */
    val loginSubmitter: SubmitLoader = submitLoaderOf(this, credentials, StateLambda(20, authRepository, this))

    fun onUsernameChange(username: String) = credentials.update { it.copy(username = username) }

    fun onPasswordChange(password: String) = credentials.update { it.copy(password = password) }

    fun onLoginPressed() = loginSubmitter.submit()

    fun onForgotPasswordPressed() = navigator.navigate(NavTargets.ForgotPassword)

    fun onSignUpPressed() = navigator.navigate(NavTargets.Registration)
}

/** Keeps the outcome of a login attempt: its error, or none once it went through. */
class LoginResultLambda(
    private val credentials: Credentials,
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.error.value = when (result) {
            is LoadingError -> result.reason
            LoadingFailure -> ErrorReason("No connection to the server")
            else -> null
        }
        // A failed attempt keeps the user name and clears the password.
        if (result is LoadingError || result == LoadingFailure) {
            viewModel.credentials.value = credentials.copy(password = "")
        }
    }
}

/**
 * Passes each login state on; a success goes on as the start does (the signed-in user's redirect:
 * roles, welcome, a pending action), then asks the opt-ins the server wants answered after the
 * login.
 */
class LoginStateLambda(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state is LoadingSuccess<*>) {
            // Asked before leaving: leaving the start graph ends this view model's scope.
            val asked = NetworkFlows.load(OptinRequest(2, null)) { viewModel.optinApi.getOptins() }
            val startup = viewModel.startupUseCase
            val launch = LaunchResultFlow(kotlinx.coroutines.flow.m_2.D(startup.startupState, LoadingStateLambda(startup))).first()
            LoadingStateCollector(viewModel)(launch as LoadingState<*>)
            if ((asked as? LoadingSuccess)?.value?.isNotEmpty() == true) viewModel.navigator.navigate(OptIn(false))
        }
        collector.emit(state)
    }
}
