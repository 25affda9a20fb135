package de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Reserving an apartment for a day; the date travels as an ISO-8601 string. */
interface ReservationApi {
    @POST("RealEstate/Objects/{apartmentId}/Reservation")
    suspend fun reserve(
        @Path("apartmentId") apartmentId: String,
        @Query("date") date: String,
    ): Response<Unit>
}
