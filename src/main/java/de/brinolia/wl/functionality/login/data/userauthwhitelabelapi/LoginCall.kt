/*
 * Performs one login request from stored credentials and returns the raw Retrofit response.
 */
package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi

import credentials.Credentials
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginRequest
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse
import retrofit2.Response

/** Sends the credentials as given; the last argument is the unused continuation slot. */
class LoginCall(
    private val api: WhiteLabelAuthApi,
    private val credentials: Credentials,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<ApiLoginResponse> {
    /**
     * The response is returned unchecked; callers see error statuses such as 401 through it rather
     * than as exceptions.
     */
    override suspend fun invoke(): Response<ApiLoginResponse> =
        api.login(ApiLoginRequest(credentials.username, credentials.password))
}
