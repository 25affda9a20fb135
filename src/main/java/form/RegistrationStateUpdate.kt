package form

import validation.isValidEmail

/** A snapshot of the registration form with its checks. */
data class RegistrationStateUpdate(val formFields: FormFields) {
    val isEmailValid: Boolean = isValidEmail(formFields.email)

    /** Every text filled in, a valid email and the privacy terms accepted. */
    val isValid: Boolean = with(formFields) {
        listOf(firstName, lastName, street, houseNumber, postalCode, location, contractNumber).none { it.isBlank() } &&
            isEmailValid && privacyAccepted
    }
}
