/*
 * Wraps the creation of an advertisement in a suspend function object, so it can be passed on and
 * run later. Each invoke converts the form query into the API body and posts it.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import form.AdvertisementFieldsQuery
import requestmapping.toApiCreateAdvertisement
import retrofit2.Response

class CreateAdvertisementCall(
    private val dataSource: AdvertisementRemoteDataSource,
    private val contractNumber: String,
    private val request: AdvertisementFieldsQuery
) : suspend () -> Response<Unit> {
    /**
     * Wraps the raw API in a new AdvertisementRemoteDataSource and sends collectionId as the
     * contract number.
     */
    constructor(api: AdvertisementApi, collectionId: String, query: AdvertisementFieldsQuery) :
        this(AdvertisementRemoteDataSource(api), collectionId, query)

    override suspend fun invoke(): Response<Unit> =
        dataSource.api.createAdvertisement(contractNumber, request.toApiCreateAdvertisement())
}
