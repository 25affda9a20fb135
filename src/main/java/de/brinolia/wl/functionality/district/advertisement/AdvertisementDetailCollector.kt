/*
 * Turns a contract loading state into a stream of advertisement detail results for a caller's
 * FlowCollector. Failed or erroring contract states go out through EnvironmentFlow and no request
 * is made. On success, the contract number becomes the collection id, and each state from
 * services.locationClient.p() is handled in turn. Its error states are re-emitted, and each
 * success starts an AdvertisementDetailRequest for advertisementId whose response
 * MapAdvertisementLambda maps.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import details.AdvertisementDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementDetailRequest
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.MapAdvertisementLambda
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class AdvertisementDetailCollector(
    private val services: AdvertisementCollectionServices,
    private val advertisementId: Long,
    private val formatForDetail: Boolean
) {

    /**
     * A LoadingSuccess must carry a ContractRequest, or the cast below throws ClassCastException.
     * The call returns only once the chosen flow completes, so on success it lasts as long as the
     * upstream state flow.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, contractRequest: LoadingState3) {
        val flow: Flow<Any?> = when (contractRequest) {
            is LoadingError, is LoadingFailure -> EnvironmentFlow(contractRequest, 9)
            is LoadingSuccess -> {
                val request = contractRequest.data as ContractRequest
                // transformLatest cancels the running block, including an unfinished request, when
                // a newer state arrives, so only results for the latest state reach the collector.
                services.locationClient.p().transformLatest { locationRequest: LoadingState3 ->
                    when (locationRequest) {
                        is LoadingError, is LoadingFailure -> emit(locationRequest)

                        is LoadingSuccess -> {
                            // The text of the AdvertisementDetails becomes the mapper's email, and
                            // a null text is replaced before mapping.
                            val locationDetails = (locationRequest.data as AdvertisementDetails).text
                            emitAll(
                                NetworkFlows.requestFlow(
                                    mapper = MapAdvertisementLambda(
                                        email = locationDetails ?: "",
                                        formatForDetail = formatForDetail
                                    ),
                                    networkCall = AdvertisementDetailRequest(
                                        api = services.api.c as AdvertisementApi,
                                        advertisementId = advertisementId,
                                        collectionId = request.details.contractNumber
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
        // Every value of the chosen flow reaches the caller's collector in order.
        collector.emitAll(flow)
    }
}
