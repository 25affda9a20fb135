package de.brinolia.wl.functionality.service.appointments.data.appointments.api

import de.brinolia.wl.functionality.service.appointments.data.appointments.api.model.ApiAppointment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit service for service-visit appointments of a contract. */
interface AppointmentsApi {
    @GET("Service/Appointments")
    suspend fun getAppointments(@Query("contractNumber") contractNumber: String): Response<List<ApiAppointment>>

    /** Books the given slot. */
    @POST("Service/Appointments")
    suspend fun sendAppointment(
        @Query("contractNumber") contractNumber: String,
        @Body appointment: ApiAppointment,
    ): Response<Unit>
}
