package de.brinolia.wl.functionality.change.password.data.change.password.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ChangePasswordApi {
    /** The answer has no body; a non-2xx status means the current password was not accepted. */
    @PUT("User/Password")
    suspend fun changePassword(@Body body: ApiChangePassword): Response<Unit>
}

data class ApiChangePassword(
    val currentPassword: String,
    val newPassword: String,
)
