package forms

/** The raw inputs of the profile details form. */
data class ProfileFormData(
    val rooms: String?,
    val email: String,
    val phone: String,
    val requiredDocuments: List<String>,
)
