package de.brinolia.wl.ui.registration.state

import androidx.navigation.NavOptionsBuilder
import form.FormFields
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import registrationmodel.RegistrationProcess

typealias ErrorReason = de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** The registration form screen: loading its config, failed, or the form. */
interface RegistrationState

object RegistrationLoading : RegistrationState

/** Whether a load went through, for callers that only need that. */
enum class LoadingOutcome { SUCCESS, FAILURE }

/** Arguments of the access code query screen. */
data class RegistrationAccessCodeQueryNavArgs(val isStartScreenSkipped: Boolean)

/** Arguments of the enter-code screen. */
data class RegistrationEnterCodeNavArgs(
    val registrationProcess: RegistrationProcess,
    val partnerId: String,
    val registrationCode: String,
)

/** Arguments of the registration code check. */
data class RegistrationCodeNavArgs(val process: RegistrationProcess, val partnerId: String, val registrationCode: String)

/**
 * A registration screen's state: loading, failed, or its content; the code screen's entered
 * values are one too. Members a kind doesn't have read as empty.
 */
sealed interface RegistrationScreenState {
    val error: ErrorReason? get() = null
    val isLoading: Boolean get() = false
    val accessCode: String get() = ""
    val customerNumber: String get() = ""
    val codeGenerationState: CodeGenerationState? get() = null

    companion object {
        operator fun invoke(
            partnerId: String,
            registrationCode: String,
            codeGeneration: CodeGenerationState?,
            canSubmit: Boolean,
            isSubmitSuccessful: Boolean,
            error: ErrorReason?,
        ) = RegistrationCodeScreenState(partnerId, registrationCode, codeGeneration, canSubmit, isSubmitSuccessful, error)
    }
}

/** The registration code screen: the entered values, a generated code, and the submit outcome. */
data class RegistrationCodeScreenState(
    val partnerId: String,
    val registrationCode: String,
    val codeGeneration: CodeGenerationState?,
    val canSubmit: Boolean,
    val isSubmitSuccessful: Boolean,
    override val error: ErrorReason?,
) : RegistrationScreenState {
    override val accessCode: String get() = registrationCode
    override val customerNumber: String get() = partnerId
    override val codeGenerationState: CodeGenerationState? get() = codeGeneration

    /** The form's two fields in the order shown, and its send button. */
    val firstValue: String get() = registrationCode
    val secondValue: String get() = partnerId
    val isSubmitEnabled: Boolean get() = canSubmit
}

/** The access code screen's inputs: the registration code screen's state. */
typealias RegistrationCodeUiState = RegistrationScreenState

object RegistrationLoadingState : RegistrationScreenState {
    override val isLoading: Boolean get() = true
}

data class RegistrationErrorState(override val error: ErrorReason) : RegistrationScreenState

data class RegistrationContentState(
    override val error: ErrorReason?,
    val isRefreshing: Boolean,
    val form: FormFields = FormFields(),
) : RegistrationScreenState

/** A text input of a registration screen and its validity. */
data class RegistrationInputState(val value: String = "", val isValid: Boolean = true)

/** A registration screen's main button. */
data class RegistrationActionState(val isEnabled: Boolean = true, val isLoading: Boolean = false)

/** The mail address entry of the registration completion. */
data class EmailInputState(
    val email: String,
    val isEmailValid: Boolean,
    val isEmailSavedForDisplayAndIsNotSaving: Boolean,
    val isSuccessfullyCompleted: Boolean,
    val errorReason: ErrorReason?,
    /** The registration process the e-mail step belongs to, when the screen knows it. */
    val process: Enum<*>? = null,
)

/** Arguments of the "mail not confirmed" screen. */
data class EmailNotConfirmedState(val isNavigatedFromEmailNotConfirmedScreen: Boolean) {
    /** Whether leaving the screen goes on to the home screen. */
    val redirect: Boolean get() = isNavigatedFromEmailNotConfirmedScreen
}

data class RegistrationCompletionState(val isSuccess: Boolean, val error: ErrorReason?)

data class RegistrationUiState(val isContractAreasNumbersProvided: Boolean, val errorReason: ErrorReason?)

/** Field errors, the submit error and whether the submit went through. */
data class SubmitState(val fieldErrors: Set<Any?>, val errorReason: ErrorReason?, val isSubmitted: Boolean)

/** Arguments of the start screen. */
data class StartScreenState(val isStartScreenSkipped: Boolean)

data class StartScreenUiState(val isLoggedOut: Boolean, val errorReason: ErrorReason?)

/** Maps the start screen's submit state to its ui state. */
class StateReducer : suspend (Any?) -> StartScreenUiState {
    override suspend fun invoke(state: Any?): StartScreenUiState = StartScreenUiState(
        state is de.brinolia.wl.ui.common.loading.submit.SubmitSuccess,
        (state as? de.brinolia.wl.ui.common.loading.submit.SubmitError)?.reason,
    )
}

/** Whether this looks like a mail address: a name, an @ and a domain with a dot, no spaces. */
fun String.isValidEmail(): Boolean = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(this)

/** The contract number of a registration and the result of its check (null until checked). */
data class ContractNumberForm(val contractNumber: String = "", val validationResult: Boolean? = null)

/** The registration process argument of a screen. */
data class RegistrationProcessHolder(val registrationProcess: Any)

/** The mail confirmation is running; nothing else to show yet. */
object CodeFlowHolder

/** The registration form while its config loads. */
object RegistrationFormLoadingState

/** The registration form with its config and the submit outcome. */
data class RegistrationFormData(
    val redirectionProcess: Any?,
    val authCode: String?,
    val sessionId: String?,
    val username: String?,
    val password: String?,
    val isRegistrationSuccessful: Boolean,
    val isMaintenanceDialogVisible: Boolean,
    val maintenanceErrorModel: ErrorReason?,
)

/** A next action passed on to the mail confirmation, kept in its encoded route form. */
class ParsedNextAction(private val encoded: String, val nextAction: NextAction) {
    fun serialize(): String = encoded
}

object RegistrationNextActionParser {
    /** The action [encoded] stands for, or null when it cannot be read. */
    fun parse(encoded: String): ParsedNextAction? =
        runCatching { ParsedNextAction(encoded, NextActionParser.parseRoute(encoded)) }.getOrNull()
}

/** Options of the navigation after a registration step: clears the registration off the back stack. */
class RegistrationRouteLambda(private val variant: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        (builder as NavOptionsBuilder).popUpTo(0) { inclusive = true }
    }
}
