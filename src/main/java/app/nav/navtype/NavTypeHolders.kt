/*
 * Holds the navigation argument types used in registration. The registration process travels as
 * its enum constant's name. The next action after mail confirmation travels in bundles as a
 * Serializable and in routes as URI-encoded Base64 text. Parsing a route value gives null for the
 * null and empty markers, and also for any text the parser rejects, because runCatching swallows
 * the exception.
 */
package app.nav.navtype

import android.os.Bundle
import android.util.Base64
import app.model.RegistrationProcess
import de.brinolia.wl.ui.registration.state.NextAction
import de.brinolia.wl.ui.registration.state.NextActionParser
import navtypes.AppNavType
import navtypes.EnumNavType
import useraction.ApartmentAppointmentAction
import useraction.FavoriteApartmentAction
import useraction.ReservationAction
import useraction.UserActionConstants

object RegistrationProcessTypeHolder {
    /** The registration process in a route: the constant's name. */
    val navType = EnumNavType(RegistrationProcess::class.java)
}

object NextActionTypeHolder {
    /** The action to take after the mail confirmation; in a route, the Base64 text of the link. */
    val navType: AppNavType<NextAction?> = object : AppNavType<NextAction?>() {
        override val name get() = "nextAction"

        // A null action is stored as a null Serializable under the key.
        override fun put(bundle: Bundle, key: String, value: NextAction?) = bundle.putSerializable(key, value)

        // The single-argument getSerializable is deprecated on newer Android. The cast yields null
        // when the key is absent.
        @Suppress("DEPRECATION")
        override fun get(bundle: Bundle, key: String): NextAction? = bundle.getSerializable(key) as NextAction?

        override fun parseValue(value: String): NextAction? =
            if (isNull(value) || value == ENCODED_EMPTY || value == DECODED_EMPTY) null
            else runCatching { NextActionParser.parseRoute(value) }.getOrNull()

        // A null intended action returns the encoded-null marker before any encoding. Otherwise
        // the action becomes path-like text. For example, a FavoriteApartmentAction with
        // apartmentId 42 becomes "favoriteApartment/42". The constant branches are tested before
        // the type checks.
        override fun serializeValue(value: NextAction?): String {
            val text = when (val action = value?.intendedUserAction) {
                null -> return ENCODED_NULL
                UserActionConstants.MAIN_TENANT -> "mainTenant"
                UserActionConstants.SHOW_AS_USER_PROFILE -> "showASUserProfile"
                UserActionConstants.APARTMENT_APPOINTMENT -> "apartmentAppointment"
                UserActionConstants.SAVE_APARTMENT_SEARCH -> "saveApartmentSearch"
                UserActionConstants.FAVORITE_APARTMENT -> "favoriteApartment"
                is FavoriteApartmentAction -> "favoriteApartment/" + action.apartmentId
                is ApartmentAppointmentAction -> "apartmentAppointment/" + action.apartmentId
                is ReservationAction -> "reservation/" + action.objectId
            }
            // NO_WRAP keeps the Base64 on one line. Uri.encode then escapes '+', '/' and '=' so
            // the text stays a single route segment.
            return android.net.Uri.encode(Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP))
        }
    }
}
