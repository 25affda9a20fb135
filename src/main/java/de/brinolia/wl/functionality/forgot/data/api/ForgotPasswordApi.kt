package de.brinolia.wl.functionality.forgot.data.api

import passwordreset.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordApi {
    /** Sets a new password with the id and code from the reset link. */
    /** Mails a reset link to the account of the given e-mail address. */
    @POST("Identity/Password/Forgot")
    suspend fun requestCode(@Body request: Map<String, String>): Response<Unit>

    @POST("Identity/Password/Reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>
}
