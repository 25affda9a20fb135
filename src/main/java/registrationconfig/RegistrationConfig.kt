package registrationconfig

/** What the registration form needs from the server before it can be sent. */
data class RegistrationConfig(
    val authCode: String?,
    val sessionId: String?,
    val username: String?,
    val password: String?,
)
