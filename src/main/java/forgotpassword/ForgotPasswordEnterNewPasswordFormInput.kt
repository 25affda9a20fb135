/*
 * Holds the raw password and repeat entries of the new-password form, both starting empty.
 */
package forgotpassword

data class ForgotPasswordEnterNewPasswordFormInput(
    val password: String = "",
    val passwordRepeat: String = "",
)
