package de.brinolia.wl.functionality.service.appointments.data.appointments.api

/**
 * The appointments service as the loaders hold it; calls go straight to the Retrofit [service],
 * so the client can stand wherever an [AppointmentsApi] is expected.
 */
class AppointmentsApiClient(
    val service: AppointmentsApi,
) : AppointmentsApi by service {
    val api: AppointmentsApi get() = service
}
