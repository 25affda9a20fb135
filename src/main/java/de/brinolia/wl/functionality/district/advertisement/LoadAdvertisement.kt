package de.brinolia.wl.functionality.district.advertisement

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one advertisement for each contract state, after the advertisement store reports the
 * user's details; the first argument is the unused continuation slot callers pass.
 */
class LoadAdvertisement(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: AdvertisementRepository,
    private val advertisementId: Long,
    private val formatForDetail: Boolean,
) : suspend (FlowCollector<Any?>, LoadingState3) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: LoadingState3) {
        val services = AdvertisementCollectionServices(
            repository.remoteDataSource,
            repository.advertisementStore,
            repository.rentalContractsRepository,
        )
        AdvertisementDetailCollector(services, advertisementId, formatForDetail)(collector, contractState)
    }
}
