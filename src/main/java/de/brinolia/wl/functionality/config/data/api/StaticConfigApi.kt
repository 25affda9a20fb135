/*
 * Retrofit endpoints for the static configuration and the app status; StaticConfigProvider caches
 * the configuration once loaded but fetches the status on every call.
 */
package de.brinolia.wl.functionality.config.data.api

import de.brinolia.wl.functionality.config.data.api.model.ApiAppStatus
import de.brinolia.wl.functionality.config.data.api.model.ApiStaticConfig
import retrofit2.Response
import retrofit2.http.GET

interface StaticConfigApi {
    @GET("Config/Static")
    suspend fun getStaticConfig(): Response<ApiStaticConfig>

    @GET("Config/Status")
    suspend fun getAppStatus(): Response<ApiAppStatus>
}
