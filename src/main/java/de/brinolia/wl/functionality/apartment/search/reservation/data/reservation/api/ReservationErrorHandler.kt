package de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api

import de.brinolia.wl.functionality.common.entities.loading.LoadingState

/**
 * Sits between the reservation request and the booking action. A failed reservation leaves
 * nothing on the server to undo, so every state goes on unchanged to the booking action.
 */
class ReservationErrorHandler(
    val api: ReservationApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) = Unit
}
