package de.brinolia.wl.functionality.service.appointments.data.appointments.api

import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.model.ApiAppointment
import kotlin.coroutines.Continuation
import retrofit2.Response

/** Network call that books [appointment] for the contract; the continuation slot is passed as null. */
class SendAppointmentCall(
    private val api: AppointmentsApi,
    private val appointment: Appointment,
    private val contractNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.sendAppointment(
        contractNumber,
        ApiAppointment(appointment.id, appointment.date, appointment.timeFrom, appointment.timeTo),
    )
}

/** Request-flow mapper of a booking: success carries no value. */
class MapAppointmentError(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(body: Unit) = Unit
}
