package forgotpassword

import com.ramcosta.composedestinations.spec.Direction

/** The screens of the forgot-password flow (setting the new password is reached by its own route). */
object ForgotPasswordDestinations {
    @JvmField
    val requestCode: Direction = Direction("forgot_password_request_code_screen")
}
