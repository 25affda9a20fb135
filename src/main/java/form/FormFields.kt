package form

import java.util.Date

/**
 * The raw inputs of the registration form, in the order the screen shows them; the fields after
 * [birthDate] are the further inputs the form's change handlers set.
 */
data class FormFields(
    val firstName: String = "",
    val lastName: String = "",
    val street: String = "",
    val houseNumber: String = "",
    val postalCode: String = "",
    val location: String = "",
    val email: String = "",
    val contractNumber: String = "",
    val privacyAccepted: Boolean = false,
    val birthDate: Date? = null,
    val salutation: String = "",
    val title: String = "",
    val phone: String = "",
    val moveIn: String = "",
    val rentNumber: String = "",
)
