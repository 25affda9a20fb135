package forms

import validation.PasswordStrength
import validation.checkPasswordStrength

/** [form] with its checks: the new password must be strong, repeated exactly and differ from the current one. */
data class ValidatedChangePasswordForm(val form: ChangePasswordForm) {
    val currentPassword: String get() = form.currentPassword
    val newPassword: String get() = form.newPassword

    val strength: PasswordStrength = checkPasswordStrength(form.newPassword)

    /** False while the repeat field is empty, so no mismatch shows before the user types it. */
    val passwordsDiffer: Boolean = form.repeatNewPassword.isNotEmpty() && form.repeatNewPassword != form.newPassword

    val isValid: Boolean = form.currentPassword.isNotEmpty() && form.newPassword.isNotEmpty() &&
        form.repeatNewPassword == form.newPassword && form.newPassword != form.currentPassword &&
        strength.isFirstRequirementMet && strength.isSecondRequirementMet && strength.isThirdRequirementMet
}
