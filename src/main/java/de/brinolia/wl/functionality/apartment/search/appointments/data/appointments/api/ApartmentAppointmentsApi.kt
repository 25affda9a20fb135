package de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Viewing appointments of a rentable object. The answer carries no body; the status says whether
 * the slot was booked.
 */
interface ApartmentAppointmentsApi {
    @POST("RealEstate/Objects/{objectId}/Units/{unitId}/Appointments/{bookingId}")
    suspend fun bookAppointment(
        @Path("objectId") objectId: String,
        @Path("unitId") unitId: String,
        @Path("bookingId") bookingId: String,
    ): Response<Unit>
}
