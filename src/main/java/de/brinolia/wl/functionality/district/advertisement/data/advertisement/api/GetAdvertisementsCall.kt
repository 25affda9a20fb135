package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import retrofit2.Response

/**
 * Lists the advertisements of the contract's district with their form fields included.
 */
class GetAdvertisementsCall(
    private val dataSource: AdvertisementRemoteDataSource,
    private val contractNumber: String,
) : suspend () -> Response<List<ApiAdvertisement>> {
    override suspend fun invoke(): Response<List<ApiAdvertisement>> =
        dataSource.api.getAdvertisements(contractNumber, true)
}
