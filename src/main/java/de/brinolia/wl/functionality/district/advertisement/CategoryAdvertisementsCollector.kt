/*
 * Sends a CreateAdvertisementCall for one advertisement type within a category and emits the
 * results into a caller's FlowCollector. Contract errors and failures are passed on through
 * EnvironmentFlow and no call is made. On success, the contract number becomes the collection id.
 * The call's AdvertisementFieldsQuery carries type, fields and an AdvertisementTypeFilter built
 * from categoryId. ContractAdvertisementsMapper shapes the response in NetworkFlows.requestFlow.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import advertisements.AdvertisementType
import advertisements.AdvertisementTypeFilter
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.ContractAdvertisementsMapper
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.CreateAdvertisementCall
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import requests.AdvertisementFieldsQuery

/**
 * Here the fields list has a non-nullable element type, so no null entries reach the query.
 */
class CategoryAdvertisementsCollector(
    private val services: AdvertisementServices,
    private val type: AdvertisementType,
    private val fields: List<FixedAdvertisementField>,
    private val categoryId: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, contractRequest: LoadingState3) {
        val flow: Flow<Any?> = when (contractRequest) {
            is LoadingError, is LoadingFailure -> EnvironmentFlow(contractRequest, 9)
            is LoadingSuccess -> {
                // Throws ClassCastException when the success data is not a ContractRequest.
                val request = contractRequest.data as ContractRequest
                val api = services.api.c as AdvertisementApi
                // For example, categoryId 3 becomes AdvertisementTypeFilter(id = 3) in the query,
                // sent with the contract's number as the collection id.
                val requestCall = CreateAdvertisementCall(
                    api = api,
                    collectionId = request.details.contractNumber,
                    query = AdvertisementFieldsQuery(
                        type = type,
                        fields = fields,
                        filter = AdvertisementTypeFilter(id = categoryId)
                    )
                )
                NetworkFlows.requestFlow(
                    mapper = ContractAdvertisementsMapper(),
                    networkCall = requestCall
                )
            }
        }
        // This suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
