package de.brinolia.wl.functionality.optin.data.api

import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OptinApiService {
    /** The consents asked for after login. */
    @GET("Optins")
    suspend fun getOptins(): Response<List<ApiOptin>>

    /** Every consent, as listed in the settings. */
    @GET("Optins/Settings")
    suspend fun getOptinSettings(): Response<List<ApiOptin>>

    @PUT("Optins/{key}")
    suspend fun updateOptin(@Path("key") key: String, @Query("checked") checked: Boolean): Response<Unit>
}
