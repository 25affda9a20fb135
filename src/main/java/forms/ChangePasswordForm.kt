package forms

/** The raw inputs of the change-password form; all empty at first. */
data class ChangePasswordForm(
    val currentPassword: String = "",
    val newPassword: String = "",
    val repeatNewPassword: String = "",
)
