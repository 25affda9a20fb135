package forms

import domain.FormPhase
import domain.FormerRenterAddress
import java.util.Date
import validation.isValidEmail

/**
 * A profile form with each input checked, built by [fromForm] from either profile form. The
 * address part (which address applies, both addresses and the moving date) is what a former
 * renter's contact update sends; forms without addresses keep the current address only.
 */
data class ValidatedProfileForm(
    val rooms: Field = Field(null, true),
    val email: Field = Field(null, true),
    val phone: Field = Field(null, true),
    val requiredDocuments: List<String> = emptyList(),
    val mobileNumber: Field = Field(null, true),
    val telephoneNumber: Field = Field(null, true),
    val contactTimeFrom: Int? = null,
    val contactTimeTo: Int? = null,
    val selectedAddressType: FormPhase = FormPhase.PRE,
    val currentAddress: FormerRenterAddress? = null,
    val futureAddress: FormerRenterAddress? = null,
    val futureDate: Date? = null,
) {
    /** An input with whether it is acceptable. */
    data class Field(val value: String?, val isValid: Boolean)

    /** The contact hours must not end before they start. */
    val isContactTimeValid: Boolean
        get() = contactTimeFrom == null || contactTimeTo == null || contactTimeFrom <= contactTimeTo

    val isValid: Boolean
        get() = rooms.isValid && email.isValid && phone.isValid && mobileNumber.isValid && telephoneNumber.isValid &&
            isContactTimeValid

    companion object {
        private val phonePattern = Regex("\\+?[0-9 /()-]{5,}")

        private fun phone(value: String?): Field {
            val trimmed = value?.trim()
            return Field(trimmed, trimmed.isNullOrEmpty() || phonePattern.matches(trimmed))
        }

        @JvmStatic
        fun fromForm(form: ProfileFormData): ValidatedProfileForm = ValidatedProfileForm(
            rooms = Field(form.rooms?.trim(), form.rooms?.trim()?.toDoubleOrNull()?.let { it > 0 } ?: false),
            email = Field(form.email.trim(), isValidEmail(form.email)),
            phone = phone(form.phone),
            requiredDocuments = form.requiredDocuments,
        )

        @JvmStatic
        fun fromForm(form: ProfileFormState): ValidatedProfileForm = ValidatedProfileForm(
            mobileNumber = phone(form.mobileNumber),
            telephoneNumber = phone(form.telephoneNumber),
            contactTimeFrom = form.contactTimeFrom,
            contactTimeTo = form.contactTimeTo,
        )
    }
}
