/*
 * Sends an update for one advertisement of a given type and emits the outcome into a caller's
 * FlowCollector. The contract state decides the path. Errors and failures are forwarded through
 * EnvironmentFlow, while a success supplies the contract number as the collection id. The update
 * body is an AdvertisementFieldsQuery built from type and fields. UpdateAdvertisementCall sends
 * it, and AdvertisementFieldsMapper maps the reply within NetworkFlows.requestFlow.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import advertisements.AdvertisementType
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementFieldsMapper
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.UpdateAdvertisementCall
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import requests.AdvertisementFieldsQuery

/**
 * The fields list may hold null entries, and they go into the query unchanged.
 */
class AdvertisementUpdateCollector(
    private val services: AdvertisementUpdateServices,
    private val advertisementId: Long,
    private val type: AdvertisementType,
    private val fields: List<FixedAdvertisementField?>
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, contractRequest: LoadingState3) {
        val flow: Flow<Any?> = when (contractRequest) {
            is LoadingError, is LoadingFailure -> EnvironmentFlow(contractRequest, 9)
            is LoadingSuccess -> {
                // Throws ClassCastException unless the success data is a ContractRequest.
                val request = contractRequest.data as ContractRequest
                val api = services.api.c as AdvertisementApi
                val networkCall = UpdateAdvertisementCall(
                    api = api,
                    advertisementId = advertisementId,
                    collectionId = request.details.contractNumber,
                    query = AdvertisementFieldsQuery(
                        type = type,
                        fields = fields
                    )
                )
                // No request starts here; requestFlow only builds the flow, which runs once
                // emitAll below collects it.
                NetworkFlows.requestFlow(
                    mapper = AdvertisementFieldsMapper(),
                    networkCall = networkCall
                )
            }
        }

        // This suspends until the chosen flow completes, and every value it emits reaches the
        // collector.
        collector.emitAll(flow)
    }
}
