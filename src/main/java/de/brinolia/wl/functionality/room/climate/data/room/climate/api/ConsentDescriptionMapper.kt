package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiConsent
import domain.ConsentData
import kotlin.coroutines.Continuation

/**
 * Request-flow mapper from the consent description to [ConsentData]. The arity and continuation
 * are what the compiled callers pass; neither is needed here.
 */
class ConsentMapper(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiConsent) -> ConsentData {
    override suspend fun invoke(consent: ApiConsent): ConsentData = consent.toConsentData()
}
