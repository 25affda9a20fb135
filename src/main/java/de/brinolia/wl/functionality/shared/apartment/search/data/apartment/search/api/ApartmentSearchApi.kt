package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api

import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApartmentSearchApi {
    /** The apartments in a city, or under a postal code (or its beginning). */
    @GET("RealEstate/Objects")
    suspend fun search(@Query("location") location: String): Response<List<ApiRentableObject>>

    @GET("RealEstate/Objects/{objectId}")
    suspend fun getObject(@Path("objectId") objectId: String): Response<ApiRentableObject>
}
