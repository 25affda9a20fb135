/*
 * Turns an encoded route string into a NextAction. The route is Base64-decoded to text, then
 * matched against fixed route names and prefixed routes that carry an identifier.
 */
package de.brinolia.wl.ui.registration.state

import android.util.Base64
import useraction.ApartmentAppointmentAction
import useraction.FavoriteApartmentAction
import useraction.ReservationAction
import useraction.UserActionConstants

object NextActionParser {
    // Decodes a Base64 route into the action the user meant to take; unknown routes give no action.
    fun parseRoute(routeStr: String): NextAction {
        // Android's Base64.decode throws IllegalArgumentException on malformed input, so a bad
        // route fails here rather than producing no action.
        val decoded = Base64.decode(routeStr, Base64.DEFAULT)
            .decodeToString()
        return NextAction(
            when {
                decoded == "mainTenant" -> UserActionConstants.MAIN_TENANT
                decoded == "showASUserProfile" -> UserActionConstants.SHOW_AS_USER_PROFILE
                decoded == "apartmentAppointment" -> UserActionConstants.APARTMENT_APPOINTMENT
                decoded == "saveApartmentSearch" -> UserActionConstants.SAVE_APARTMENT_SEARCH
                decoded == "favoriteApartment" -> UserActionConstants.FAVORITE_APARTMENT
                // Exact names are tested before prefixes. The identifier is whatever follows the
                // slash. For example, "favoriteApartment/17" gives FavoriteApartmentAction("17"),
                // and "reservation/" gives ReservationAction("").
                decoded.startsWith("favoriteApartment/") -> FavoriteApartmentAction(decoded.substringAfter("favoriteApartment/"))
                decoded.startsWith("apartmentAppointment/") -> ApartmentAppointmentAction(decoded.substringAfter("apartmentAppointment/"))
                decoded.startsWith("reservation/") -> ReservationAction(decoded.substringAfter("reservation/"))
                else -> null
            },
        )
    }
}
