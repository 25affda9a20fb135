package profileforms

import contacts.ProfileContact
import domain.FormerRenterAddress
import java.util.Date

/** The address form as edited: the loaded [contact], its [current] and [future] address and [validFrom]. */
data class ContactForm(
    val contact: ProfileContact,
    val current: FormerRenterAddress?,
    val future: FormerRenterAddress?,
    val validFrom: Date,
)

data class ValidatedForm(val form: ContactForm)

/** The partner preferences being edited; [b] is the sex and [c] the minimum age. */
data class ProfileFormData(
    val isDrinking: Boolean = false,
    val sex: String = "",
    val minAge: String = "",
    val countries: List<Any?> = emptyList(),
) {
    val b: String get() = sex
    val c: String get() = minAge
}

/** A partner form checked for sending; [a] is the form. */
data class ValidatedFormData(val a: ProfileFormData)
