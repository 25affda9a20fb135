/*
 * Wraps OptinApiService so callers reach the opt-in requests through one class; each method
 * forwards unchanged.
 */
package de.brinolia.wl.functionality.optin.data.api

import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import retrofit2.Response

/**
 * The opt-in calls over [service].
 */
class OptinApi(val service: OptinApiService) {
    suspend fun getOptins(): Response<List<ApiOptin>> = service.getOptins()

    suspend fun getOptinSettings(): Response<List<ApiOptin>> = service.getOptinSettings()

    /**
     * Returns the raw Response, so callers must check isSuccessful themselves.
     */
    suspend fun updateOptin(key: String, checked: Boolean): Response<Unit> = service.updateOptin(key, checked)
}
