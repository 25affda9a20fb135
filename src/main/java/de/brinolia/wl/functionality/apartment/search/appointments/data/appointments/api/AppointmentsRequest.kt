package de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api

import retrofit2.Response

/** Books the selected slot; each invocation sends the booking again. The last argument is the unused continuation slot. */
class AppointmentsRequest(
    private val api: ApartmentAppointmentsApi,
    private val objectId: String,
    private val unitId: String,
    private val bookingId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.bookAppointment(objectId, unitId, bookingId)
}
