/*
 * Backs a screen that lets the user request a registration code by letter instead of by SMS. Every
 * navigation argument is read from saved state and required. They build one fixed
 * GenerateCodeRequest with SendMode.LETTER, which is wrapped in a flow that nothing updates
 * afterwards, so every submit sends the same request. Each emission from the service is checked;
 * on a successful GenerateCodeSent the user is sent to the letter confirmation screen. uiState
 * reduces the submit state to a success flag and an optional error.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigator.Navigator
import navtype.readEnumArgument
import navtype.serializeEnumArgument
import registrationmodel.RegistrationProcess
import registrationrequest.GenerateCodeRequest
import registrationrequest.GenerateCodeSent
import registrationrequest.SendMode
import routing.direction
import routing.navigateTo
import submitting.createSubmitLoader

class RegistrationCompletionViewModel2
constructor(
    private val service: l_2,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Any missing string or process argument throws during construction, so the screen cannot open
    // with partial data.
    val arguments =
        RegistrationCompletionGenerateCodeSentSmsNavArgs(
            firstName = savedStateHandle.get<String>("firstName")
                ?: throw RuntimeException("'firstName' argument is mandatory, but was not present!"),
            lastName = savedStateHandle.get<String>("lastName")
                ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!"),
            phoneNumber = savedStateHandle.get<String>("phoneNumber")
                ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
            contractNumber = savedStateHandle.get<String>("contractNumber")
                ?: throw RuntimeException("'contractNumber' argument is mandatory, but was not present!"),
            registrationProcess =
            readEnumArgument(savedStateHandle, "registrationProcess") as RegistrationProcess?
                ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
        )

    // The request is fixed at construction: contract number, first name, last name and letter
    // mode.
    private val submitLoader = createSubmitLoader(
        this,
        MutableStateFlow(
            value = GenerateCodeRequest(
                arguments.contractNumber,
                arguments.firstName,
                arguments.lastName,
                SendMode.LETTER,
            ),
        ),
    ) { request: GenerateCodeRequest ->
        service(request).onEach { state ->
            // A code sent by letter continues on the letter confirmation screen.
            if (state is LoadingSuccess && state.data is GenerateCodeSent) {
                // The serialized process is appended to the route so the letter screen keeps the
                // same registration process.
                navigator.navigateTo(
                    direction("registration_completion_generate_code_sent_letter_screen/${serializeEnumArgument(arguments.registrationProcess)}")
                )
            }
        }
    }

    /** Asks for the same code by letter instead. */
    fun onLetterClick() = submitLoader.submit()

    // Only SubmitSuccess sets the flag and only SubmitError supplies an error, so every other
    // submit state yields false and null. Before the first emission the value is
    // RegistrationCompletionState(false, null).
    val uiState = submitLoader.state
        .map { submitState ->
            RegistrationCompletionState(
                submitState is SubmitSuccess,
                (submitState as? SubmitError)?.error,
            )
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, RegistrationCompletionState(false, null))
}
