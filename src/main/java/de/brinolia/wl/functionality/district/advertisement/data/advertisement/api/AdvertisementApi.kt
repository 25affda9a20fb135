/*
 * Declares the Retrofit endpoints that list, read, create, update and delete district
 * advertisements, each scoped to a contract through the contractNumber query. Every method
 * suspends and returns a Response, so non-2xx statuses reach the caller as values to check instead
 * of as thrown exceptions.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiCreateAdvertisement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AdvertisementApi {
    /**
     * Both parameters are sent as query parameters, and includeFields is written as true or false.
     */
    @GET("District/Advertisements")
    suspend fun getAdvertisements(
        @Query("contractNumber") contractNumber: String,
        @Query("includeFields") includeFields: Boolean
    ): Response<List<ApiAdvertisement>>

    @GET("District/Advertisements/{advertisementId}")
    suspend fun getAdvertisement(
        @Path("advertisementId") advertisementId: Long,
        @Query("contractNumber") contractNumber: String
    ): Response<ApiAdvertisement>

    /**
     * Create and update send the same ApiCreateAdvertisement body; update differs only by the id
     * in the path and by using PUT.
     */
    @POST("District/Advertisements")
    suspend fun createAdvertisement(
        @Query("contractNumber") contractNumber: String,
        @Body request: ApiCreateAdvertisement
    ): Response<Unit>

    @PUT("District/Advertisements/{advertisementId}")
    suspend fun updateAdvertisement(
        @Path("advertisementId") advertisementId: Long,
        @Query("contractNumber") contractNumber: String,
        @Body request: ApiCreateAdvertisement
    ): Response<Unit>

    /**
     * Delete sends no body, and its Response<Unit> carries only the status.
     */
    @DELETE("District/Advertisements/{advertisementId}")
    suspend fun deleteAdvertisement(
        @Path("advertisementId") advertisementId: Long,
        @Query("contractNumber") contractNumber: String
    ): Response<Unit>
}
