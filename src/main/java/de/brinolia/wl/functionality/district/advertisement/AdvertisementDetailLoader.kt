/*
 * Loads one advertisement by id for the contract carried in a loading state and emits the results
 * into a caller's FlowCollector. Contract errors and failures pass through EnvironmentFlow and no
 * request is made. On success, the contract number is used as the collection id of an
 * AdvertisementByIdRequest. AdvertisementByIdMapper shapes its response inside
 * NetworkFlows.requestFlow.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementByIdMapper
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementByIdRequest
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AdvertisementDetailLoader(
    private val services: AdvertisementDetailServices,
    private val advertisementId: Long
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, contractRequest: LoadingState3) {
        val flow: Flow<Any?> = when (contractRequest) {
            is LoadingError, is LoadingFailure -> EnvironmentFlow(contractRequest, 9)
            is LoadingSuccess -> {
                // Throws ClassCastException if the success data is not a ContractRequest.
                val request = contractRequest.data as ContractRequest
                val api = services.api.c as AdvertisementApi
                // For example, advertisementId 42 and a contract numbered 1234 produce a request
                // for advertisement 42 in collection 1234.
                NetworkFlows.requestFlow(
                    mapper = AdvertisementByIdMapper(),
                    networkCall = AdvertisementByIdRequest(
                        api = api,
                        advertisementId = advertisementId,
                        collectionId = request.details.contractNumber
                    )
                )
            }
        }
        // This suspends until the chosen flow completes, and each of its values is forwarded.
        collector.emitAll(flow)
    }
}
