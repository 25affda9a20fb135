/*
 * For each contract state, hands the repository's api and rental contracts to a new
 * AdvertisementDetailLoader and runs it with the same collector and state, so whatever it emits
 * goes straight to the caller's collector.
 */
package de.brinolia.wl.functionality.district.advertisement

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the advertisement with [advertisementId] for each contract state.
 */
class LoadAdvertisementDetails(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: AdvertisementDetailsRepository,
    private val advertisementId: Number,
) : suspend (FlowCollector<Any?>, LoadingState3) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: LoadingState3) {
        val services = AdvertisementDetailServices(repository.api, repository.rentalContractsRepository)
        // The id is narrowed to Long here, so an Int 7 and a Long 7 load the same advertisement.
        AdvertisementDetailLoader(services, advertisementId.toLong())(collector, contractState)
    }
}
