package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import retrofit2.Response

/**
 * Fetches one advertisement; the collection id is the contract number the advertisement is
 * looked up under.
 */
class AdvertisementByIdRequest(
    private val api: AdvertisementApi,
    private val advertisementId: Long,
    private val collectionId: String,
) : suspend () -> Response<ApiAdvertisement> {
    override suspend fun invoke(): Response<ApiAdvertisement> =
        api.getAdvertisement(advertisementId, collectionId)
}

/** The detail screen loads an advertisement with the same request. */
typealias AdvertisementDetailRequest = AdvertisementByIdRequest
