package de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Reserving an apartment for a day; the date travels as an ISO-8601 string. */
interface ReservationApi {
    /** The reservation an apartment offers; 404 when it offers none. */
    @GET("RealEstate/Objects/{apartmentId}/Reservation")
    suspend fun getReservation(@Path("apartmentId") apartmentId: String): Response<ApiReservationOffer>

    @POST("RealEstate/Objects/{apartmentId}/Reservation")
    suspend fun reserve(
        @Path("apartmentId") apartmentId: String,
        @Query("date") date: String,
    ): Response<Unit>
}

/** A reservation offer; the dates are ISO-8601 strings. */
data class ApiReservationOffer(
    val title: String?,
    val description: String?,
    val details: List<ApiReservationDetail>?,
    val startDate: String?,
    val endDate: String?,
    val buttonLabel: String?,
    val confirmationTitle: String?,
    val confirmationMessage: String?,
    val confirmationButtonText: String?,
)

data class ApiReservationDetail(val label: String, val value: String)
