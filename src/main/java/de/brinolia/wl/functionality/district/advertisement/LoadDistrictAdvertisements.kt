/*
 * For each contract state, builds a CategoryAdvertisementsCollector from the repository's api and
 * rental contracts plus the type, fields and category held here, and runs it with the given
 * collector and state.
 */
package de.brinolia.wl.functionality.district.advertisement

import advertisements.AdvertisementType
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the advertisements of one category of the district for each contract state; [fields]
 * must hold FixedAdvertisementField entries.
 */
class LoadDistrictAdvertisements(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: DistrictAdvertisementsRepository,
    private val type: AdvertisementType,
    private val fields: List<*>,
    private val categoryId: Number,
) : suspend (FlowCollector<Any?>, LoadingState3) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: LoadingState3) {
        val services = AdvertisementServices(repository.api, repository.rentalContractsRepository)
        // Every entry is cast before the collector is built: a null or any other type fails with
        // an exception instead of reaching the query.
        val fixedFields = fields.map { it as FixedAdvertisementField }
        // categoryId is narrowed to Int, so a Long 12 becomes 12.
        CategoryAdvertisementsCollector(services, type, fixedFields, categoryId.toInt())(collector, contractState)
    }
}
