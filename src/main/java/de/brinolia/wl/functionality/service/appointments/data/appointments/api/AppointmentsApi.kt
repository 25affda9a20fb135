package de.brinolia.wl.functionality.service.appointments.data.appointments.api

import de.brinolia.wl.functionality.service.appointments.data.appointments.api.model.ApiAppointment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for appointments: service visits of a contract, and viewings of a rentable
 * object.
 */
interface AppointmentsApi {
    @GET("Service/Appointments")
    suspend fun getAppointments(@Query("contractNumber") contractNumber: String): Response<List<ApiAppointment>>

    /** Books the given slot. */
    @POST("Service/Appointments")
    suspend fun sendAppointment(
        @Query("contractNumber") contractNumber: String,
        @Body appointment: ApiAppointment,
    ): Response<Unit>

    /**
     * Books a viewing slot of a rentable object. The answer carries no body; the status says
     * whether the slot was booked.
     */
    @POST("RealEstate/Objects/{objectId}/Units/{unitId}/Appointments/{bookingId}")
    suspend fun bookAppointment(
        @Path("objectId") objectId: String,
        @Path("unitId") unitId: String,
        @Path("bookingId") bookingId: String,
    ): Response<Unit>
}
