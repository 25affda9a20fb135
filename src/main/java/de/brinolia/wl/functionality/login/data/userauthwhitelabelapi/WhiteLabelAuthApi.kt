/*
 * Declares the Retrofit login endpoint, which posts the user name and password as JSON.
 */
package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi

import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginRequest
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Returning Response keeps HTTP error codes as values instead of thrown exceptions.
 */
interface WhiteLabelAuthApi {
    /** Answers 401 for a wrong user name or password. */
    @POST("Identity/Login")
    suspend fun login(@Body request: ApiLoginRequest): Response<ApiLoginResponse>
}
