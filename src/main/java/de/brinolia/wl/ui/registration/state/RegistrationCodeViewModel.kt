/*
 * Backs the screen for entering a customer number and registration code. It reads the process,
 * partner id and code from saved navigation arguments and uses them to seed an editable request
 * flow. Send submits that flow through a submit loader, which calls registrationService.check and
 * passes each emitted result to RegistrationCompletionResultHandler. The request, the error and
 * the loader state are combined into uiState. The text-change callbacks only rewrite the request,
 * so a submit always sends the latest edits.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.registration.RegistrationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import navigator.Navigator
import navtypes.RegistrationProcessTypeHolder
import navutils.Directions
import navutils.NavigatorExtensions
import navtype.readEnumArgument
import registrationcode.CodeGeneratedState
import registrationmodel.RegistrationProcess
import registrationrequest.RegistrationCodeRequest
import submitting.createSubmitLoader

class RegistrationCodeViewModel
internal constructor(
    private val registrationService: RegistrationService,
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // A missing process argument throws here, so the ViewModel cannot be created without it.
    val processArgs: RegistrationProcess =
        readEnumArgument(savedStateHandle, "registrationProcess") as RegistrationProcess?
            ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!")

    // Both strings must be present in saved state; either one being absent throws during
    // construction, just like the process.
    val arguments =
        RegistrationCodeNavArgs(
            process = processArgs,
            partnerId = savedStateHandle.get<String>("partnerId")
                ?: throw RuntimeException("'partnerId' argument is not mandatory and not nullable but was not present!"),
            registrationCode = savedStateHandle.get<String>("registrationCode")
                ?: throw RuntimeException("'registrationCode' argument is not mandatory and not nullable but was not present!"),
        )

    // Starts from the navigation arguments so the fields arrive prefilled; each edit replaces the
    // whole value through copy.
    val request = MutableStateFlow(
        value = RegistrationCodeRequest(
            partnerId = arguments.partnerId,
            registrationCode = arguments.registrationCode
        ),
    )

    val step = MutableStateFlow(value = 0)
    // Null means no generated-code dialog; a non-null value keeps it visible until
    // onCloseWrongAccessCodeErrorDialog clears it.
    val error = MutableStateFlow<CodeGeneratedState?>(value = null)

    // The loader is bound to the request flow, and each result of the check is handed to the
    // result handler built with this ViewModel.
    private val submitLoader = createSubmitLoader(this, request) { request: RegistrationCodeRequest ->
        registrationService.check(request).onEach { RegistrationCompletionResultHandler(this).invoke(it) }
    }

    // Lazily starts collecting only when the first subscriber arrives, and it keeps collecting for
    // the rest of the ViewModel scope. Until combine first emits, the screen sees the argument
    // code and partner id with the remaining slots null or false.
    val uiState = combine(
        flow = request,
        flow2 = error,
        flow3 = submitLoader.state,
        transform = RegistrationStateCombiner(),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RegistrationCodeScreenState(
            arguments.registrationCode,
            arguments.partnerId,
            null,
            false,
            false,
            null,
        ),
    )

    /** The generated-code dialog: shown while a generated code is held, dismissed by clearing it. */
    val dialog get() = error
    val exitAction = exitRegistration(navigator)

    // copy keeps the current partnerId, so the two fields can be edited in any order.
    fun onAccessCodeChange(code: String) = request.update { it.copy(registrationCode = code) }

    fun onCustomerNumberChange(number: String) = request.update { it.copy(partnerId = number) }

    fun onSendClick() = submitLoader.submit()

    // The process is serialized into the route so the scan screen continues the same registration
    // process.
    fun onQRCodeScanClick() = NavigatorExtensions.navigate(
        navigator,
        Directions.create("registration_scan_code_screen/" + RegistrationProcessTypeHolder.serializeValue(arguments.process)),
    )

    fun onCloseWrongAccessCodeErrorDialog() = error.update { null }

    fun navigateBack() = navigator.navigateUp()
}
