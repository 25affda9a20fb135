package registrationcode

/** What confirming a registration code gave. */
sealed interface CodeConfirmationResult

/** The code was accepted. */
object CodeConfirmed : CodeConfirmationResult

/** The code was not accepted and a new [code] was made, valid until [expiry]. */
data class CodeGeneratedState(val code: String, val expiry: String?) : CodeConfirmationResult

/**
 * The partner id and registration code as typed; [codeFirst] and [codeSecond] are the two code
 * inputs the screen's change handlers set.
 */
data class RegistrationCodeInput(
    val partnerId: String,
    val registrationCode: String,
    val codeFirst: String = "",
    val codeSecond: String = "",
)

/** Confirms the registration mail: the link's [id] and [code]. */
data class RegistrationCodeRequest(val id: String, val code: String)
