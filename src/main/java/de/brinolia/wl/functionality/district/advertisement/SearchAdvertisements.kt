/*
 * For each contract state, builds an AdvertisementUpdateCollector from the repository's api and
 * rental contracts plus the advertisement id, type and fields, and runs it with the given
 * collector and state.
 */
package de.brinolia.wl.functionality.district.advertisement

import advertisements.AdvertisementType
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the search fields for [advertisementId] for each contract state; [fields] entries must
 * be FixedAdvertisementField or null.
 */
class SearchAdvertisements(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: AdvertisementSearchRepository,
    private val advertisementId: Number,
    private val type: AdvertisementType,
    private val fields: List<*>,
) : suspend (FlowCollector<Any?>, LoadingState3) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: LoadingState3) {
        val services = AdvertisementUpdateServices(repository.api, repository.rentalContractsRepository)
        // Null entries pass through as null; any other type fails with an exception before the
        // collector is built.
        val queryFields = fields.map { it as FixedAdvertisementField? }
        AdvertisementUpdateCollector(services, advertisementId.toLong(), type, queryFields)(collector, contractState)
    }
}
