/*
 * Wraps the consent-description request as a suspend function object: invoking the instance runs
 * the call and returns the Retrofit Response as received, without checking its status.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiConsent
import kotlin.coroutines.Continuation
import retrofit2.Response

/** Network call of the consent screen: fetches the consent description. */
class RoomClimateFetcher(
    private val api: RoomClimateApi2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<ApiConsent> {
    override suspend fun invoke(): Response<ApiConsent> = api.getConsentDescription()
}
