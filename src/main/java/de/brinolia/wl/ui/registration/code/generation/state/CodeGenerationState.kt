package de.brinolia.wl.ui.registration.code.generation.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import navigationevent.Navigator
import navtypes.RegistrationProcessTypeHolder
import registrationrequest.GenerateCodeRequest
import registrationrequest.SendMode
import routing.encodeForRoute
import navtype.readEnumArgument
import registrationmodel.RegistrationProcess

/** A screen action that (re)starts a load. */
fun interface CodeLoader {
    fun load()
}

/** The person the code is requested for. */
data class CodeRequestInput(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val contractNumber: String = "",
    val phoneNumber: String = "",
)

/** How the generated code is sent. */
enum class CodeGenerationOption { LETTER, SMS, EMAIL }

/**
 * Requesting a registration code: the requester's data, the generated code and its status, and the
 * dialog shown when a code was sent.
 */
class CodeGenerationState(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    /** The registration process the code is requested in (the screen's route argument). */
    data class Args(val identifier: RegistrationProcess?)

    /**
     * The outcome of a code generation as the code screen's info dialog shows it: its [title] and
     * [message] (the dialog's own texts where null).
     */
    constructor(title: String?, message: String?) : this(Navigator(), SavedStateHandle()) {
        this.title = title
        this.message = message
    }

    var title: String? = null
        private set
    var message: String? = null
        private set

    /** The contracts whose selected contract number the code is requested for; the factory sets it. */
    lateinit var contractRepository: RentalContractsRepository

    val args = Args(readEnumArgument(savedStateHandle, "registrationProcess") as RegistrationProcess?)
    val uiState = MutableStateFlow(CodeRequestInput())
    val codeState = MutableStateFlow<Any?>(null)
    val statusState = MutableStateFlow<Any?>(null)
    val dialogVisible = MutableStateFlow(false)
    val codeLoader = CodeLoader { codeState.value = null }

    /** The server the code is requested from; the factory sets it. */
    lateinit var registrationApi: RegistrationApi

    /** Whether a request runs, and the outcome of the last one. */
    val isRequesting = MutableStateFlow(false)
    val requestState = MutableStateFlow<LoadingState<*>?>(null)

    /**
     * Asks the server for a code sent by [mode]; once sent, the screen telling so follows (the SMS
     * one with the values typed here).
     */
    fun requestCode(mode: SendMode) {
        val input = uiState.value
        viewModelScope.launch {
            isRequesting.value = true
            val state = registrationApi.generateCode(
                GenerateCodeRequest(input.contractNumber.trim(), input.firstName.trim(), input.lastName.trim(), mode, input.phoneNumber.trim().ifEmpty { null }),
            ).last()
            requestState.value = state
            isRequesting.value = false
            if (state is LoadingSuccess) {
                val process = RegistrationProcessTypeHolder.serializeValue(args.identifier)
                navigator.navigate(
                    if (mode == SendMode.LETTER) "registration_completion_generate_code_sent_letter_screen/$process"
                    else "registration_completion_generate_code_sent_sms_screen/" +
                        listOf(input.firstName, input.lastName, input.phoneNumber, input.contractNumber).joinToString("/") { encodeForRoute(it.trim()) } + "/$process",
                )
            }
        }
    }
    val statusLoader = CodeLoader { statusState.value = null }
}

/** Takes each contract id the code is generated for. */
class CodeGenerationCollector(private val state: CodeGenerationState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.statusState.value = value
    }
}
