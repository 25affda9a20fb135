package form

import java.util.Date

/** The raw inputs of the registration form, in the order the screen shows them. */
data class FormFields(
    val firstName: String,
    val lastName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val location: String,
    val email: String,
    val contractNumber: String,
    val privacyAccepted: Boolean,
    val birthDate: Date?,
)
