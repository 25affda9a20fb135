package registrationrequest

/** How a generated registration code reaches the tenant. */
enum class SendMode { LETTER, SMS }

/** Asks for a registration code for the contract [contractNumber] of [firstName] [lastName]. */
data class GenerateCodeRequest(
    val contractNumber: String,
    val firstName: String,
    val lastName: String,
    val sendMode: SendMode,
    val phoneNumber: String? = null,
)

/** A code was generated and sent by [sendMode]. */
data class GenerateCodeSent(val sendMode: SendMode)

/** Checks the [registrationCode] a partner ([partnerId]) handed out. */
typealias RegistrationCodeRequest = registrationcode.RegistrationCodeInput
