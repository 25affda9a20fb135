/*
 * Wraps the update of one advertisement in a suspend function object. Each invoke rebuilds the
 * body from the form query and sends it with PUT.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import form.AdvertisementFieldsQuery
import requestmapping.toApiCreateAdvertisement
import retrofit2.Response

class UpdateAdvertisementCall(
    private val dataSource: AdvertisementRemoteDataSource,
    private val advertisementId: Long,
    private val contractNumber: String,
    private val request: AdvertisementFieldsQuery
) : suspend () -> Response<Unit> {
    /**
     * Builds a fresh data source around the API and passes collectionId on as the contract number.
     */
    constructor(api: AdvertisementApi, advertisementId: Long, collectionId: String, query: AdvertisementFieldsQuery) :
        this(AdvertisementRemoteDataSource(api), advertisementId, collectionId, query)

    /**
     * The id goes into the path and the contract number into the query.
     */
    override suspend fun invoke(): Response<Unit> =
        dataSource.api.updateAdvertisement(advertisementId, contractNumber, request.toApiCreateAdvertisement())
}
