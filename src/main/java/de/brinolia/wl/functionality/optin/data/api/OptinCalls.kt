package de.brinolia.wl.functionality.optin.data.api

import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import retrofit2.Response

// Network calls and response mappers of the opt-ins. The last argument of each is the unused
// continuation slot callers pass; the mappers' first one is an unused id.

class OptinRequestFetcher(
    private val api: OptinApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<List<ApiOptin>> {
    override suspend fun invoke(): Response<List<ApiOptin>> = api.getOptins()
}

class OptinSettingsFetcher(
    private val api: OptinApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<List<ApiOptin>> {
    override suspend fun invoke(): Response<List<ApiOptin>> = api.getOptinSettings()
}

/** Only consents not given yet are asked for. */
class OptinRequest(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (List<ApiOptin>) -> List<ApiOptin> {
    override suspend fun invoke(optins: List<ApiOptin>) = optins.filterNot { it.checked }
}

/** The settings list every consent, given or not. */
class OptinSettingsRequest(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (List<ApiOptin>) -> List<ApiOptin> {
    override suspend fun invoke(optins: List<ApiOptin>) = optins
}
