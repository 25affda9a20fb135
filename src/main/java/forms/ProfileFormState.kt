package forms

/** The raw inputs of the profile contact form: two phone numbers and the hours (0..23) to be called between. */
data class ProfileFormState(
    val mobileNumber: String?,
    val telephoneNumber: String?,
    val contactTimeFrom: Int?,
    val contactTimeTo: Int?,
)
