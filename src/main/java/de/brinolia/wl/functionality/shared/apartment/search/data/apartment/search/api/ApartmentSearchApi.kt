package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api

import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApartmentSearchApi {
    /**
     * The apartments in a city, or under a postal code (or its beginning), within the rent and
     * rooms given, of a category (LIVING, COMMERCIAL, PARKING), in the [sort] order chosen.
     */
    @GET("RealEstate/Objects")
    suspend fun search(
        @Query("location") location: String?,
        @Query("rentFrom") rentFrom: Int? = null,
        @Query("rentTo") rentTo: Int? = null,
        @Query("roomsFrom") roomsFrom: Int? = null,
        @Query("roomsTo") roomsTo: Int? = null,
        @Query("category") category: String? = null,
        @Query("sort") sort: String? = null,
    ): Response<List<ApiRentableObject>>

    @GET("RealEstate/Objects/{objectId}")
    suspend fun getObject(@Path("objectId") objectId: String): Response<ApiRentableObject>

    /** The viewing appointments of an apartment still free to book. */
    @GET("RealEstate/Objects/{objectId}/Appointments")
    suspend fun getViewingSlots(@Path("objectId") objectId: String): Response<List<ApiViewingSlot>>

    /** The viewing appointments the user booked. */
    @GET("RealEstate/Appointments")
    suspend fun getViewings(): Response<List<ApiViewingSlot>>
}

/** A viewing appointment ([id] is what booking it names) of a unit of an apartment. */
data class ApiViewingSlot(
    val id: String,
    val objectId: String,
    val unitId: String,
    val title: String?,
    val date: String?,
    val location: String?,
)
