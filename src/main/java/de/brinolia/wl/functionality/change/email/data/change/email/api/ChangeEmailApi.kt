package de.brinolia.wl.functionality.change.email.data.change.email.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ChangeEmailApi {
    /** The answer has no body; the server then sends a confirmation mail to the new address. */
    @PUT("User/Email")
    suspend fun changeEmail(@Body body: ApiChangeEmail): Response<Unit>
}

data class ApiChangeEmail(
    val email: String,
)
