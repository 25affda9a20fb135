/*
 * Formats the reservation day as a UTC timestamp string and sends it to the apartment's reserve
 * endpoint, returning the raw response.
 */
package de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Response

/** Sends the reservation for [date]; the last argument is the unused continuation slot. */
class ReservationRequest(
    private val api: ReservationApi,
    private val apartmentId: String,
    private val date: Date,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // The pattern writes Z as a literal, so the formatter must use UTC for that suffix to be
        // true.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return api.reserve(apartmentId, format.format(date))
    }
}
