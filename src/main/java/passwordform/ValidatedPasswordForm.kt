package passwordform

import forgotpassword.ForgotPasswordEnterNewPasswordFormInput

/** The new password form once validated; [fields] are the values typed. */
data class ValidatedPasswordForm(val fields: ForgotPasswordEnterNewPasswordFormInput)
