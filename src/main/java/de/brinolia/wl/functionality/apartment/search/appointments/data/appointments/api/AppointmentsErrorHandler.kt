package de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api

import de.brinolia.wl.functionality.common.entities.loading.LoadingState

/**
 * Sits between the booking request and the booking action. A failed booking changes nothing on
 * the server, so there is nothing to undo: every state, errors included, goes on unchanged to the
 * booking action, which shows it.
 */
class AppointmentsErrorHandler(
    val api: ApartmentAppointmentsApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) = Unit
}
