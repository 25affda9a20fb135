package de.brinolia.wl.functionality.forgot.data.api

import passwordreset.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordApi {
    /** Sets a new password with the id and code from the reset link. */
    @POST("Identity/Password/Reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>
}
