/*
 * Derives validation results from one form input: a mismatch flag, the password's strength, and an
 * overall isValid that combines them.
 */
package forgotpassword

import validation.PasswordStrength
import validation.checkPasswordStrength

data class ValidatedForgotPasswordEnterNewPasswordForm(
    val rawUserInput: ForgotPasswordEnterNewPasswordFormInput,
) {
    val trimmedInput: ForgotPasswordEnterNewPasswordFormInput = ForgotPasswordEnterNewPasswordFormInput(
        password = rawUserInput.password,
        passwordRepeat = rawUserInput.passwordRepeat
    )

    /**
     * This is false while the repeat is empty; for example, password "abc" with repeat "" gives
     * false. isValid rejects an empty repeat separately.
     */
    val passwordsDiffer = rawUserInput.passwordRepeat.isNotEmpty() && rawUserInput.passwordRepeat != rawUserInput.password

    val strength: PasswordStrength = checkPasswordStrength(rawUserInput.password)

    val isValid = rawUserInput.password.isNotEmpty()
            && rawUserInput.passwordRepeat.isNotEmpty()
            && !passwordsDiffer
            && strength.isThirdRequirementMet
            && strength.isSecondRequirementMet
            && strength.isFirstRequirementMet
}
