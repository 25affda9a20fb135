package de.brinolia.wl.ui.registration.state

import registrationmodel.RegistrationProcess

/**
 * Navigation arguments for the code-sent screens; RegistrationCompletionViewModel2 requires every
 * field.
 */
data class RegistrationCompletionGenerateCodeSentSmsNavArgs(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val contractNumber: String,
    val registrationProcess: RegistrationProcess,
)
