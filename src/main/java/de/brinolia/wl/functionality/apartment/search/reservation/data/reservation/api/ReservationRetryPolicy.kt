package de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api

/**
 * A reservation answers with an empty body, so success carries Unit. Both arguments are the
 * unused id and continuation slots callers pass.
 */
class ReservationRetryPolicy(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(body: Unit) = body
}
