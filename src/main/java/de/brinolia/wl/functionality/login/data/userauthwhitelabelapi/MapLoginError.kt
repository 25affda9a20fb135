package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi

import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse

/**
 * Passes the tokens of a successful login on unchanged. Both arguments are the unused id and
 * continuation slots callers pass.
 */
class MapLoginError(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ApiLoginResponse) -> ApiLoginResponse {
    override suspend fun invoke(response: ApiLoginResponse) = response
}

/**
 * The mapper the login request flow applies to a successful answer; variant 0, the only one
 * callers build, delegates to [mapper].
 */
class LoginErrorHandler(
    private val mapper: suspend (ApiLoginResponse) -> ApiLoginResponse,
    private val variant: Int,
) : suspend (ApiLoginResponse) -> ApiLoginResponse {
    override suspend fun invoke(response: ApiLoginResponse): ApiLoginResponse = when (variant) {
        0 -> mapper(response)
        else -> throw IllegalArgumentException("Unknown LoginErrorHandler variant $variant")
    }
}
