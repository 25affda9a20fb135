package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import registrationmodel.RegistrationProcess
import ui.state.Screen

/** The registration form when its config could not be loaded. */
data class LoadingStateNavigator(val error: ErrorReason)

/** The registration overview: its buttons lead home. */
class RegistrationOverviewViewModel(val navigator: Navigator) : ViewModel()

/** The screen after a successful registration: its button leads home. */
class RegistrationSuccessViewModel(val navigator: Navigator) : ViewModel()

/** The latest selection made on a screen, kept until the next one replaces it. */
class SelectionStore {
    val selection = MutableStateFlow<Set<*>>(emptySet<Any?>())

    fun save(value: Set<*>) {
        selection.value = value
    }
}

/** Runs the use case held by [g_2] for [request]: the flow of its loading states. */
@Suppress("UNCHECKED_CAST")
suspend operator fun g_2.invoke(request: Any?): Flow<LoadingState<*>> =
    (c as suspend (Any?) -> Flow<LoadingState<*>>).invoke(request)

/** Runs the use case held by [l_2] for [request]: the flow of its loading states. */
@Suppress("UNCHECKED_CAST")
suspend operator fun l_2.invoke(request: Any?): Flow<LoadingState<*>> =
    (c as suspend (Any?) -> Flow<LoadingState<*>>).invoke(request)

/** Leaves the registration screens: home, with the registration graph taken off the back stack. */
internal fun exitRegistration(navigator: Navigator) = Runnable { navigator.navigateTo(Screen.HOME, RegistrationNavigationAction(3)) }

/** Route arguments of a registration screen: its process, and whether back leaves the whole flow. */
data class ProcessArgs(val process: RegistrationProcess?, val closesFlow: Boolean = false)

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
