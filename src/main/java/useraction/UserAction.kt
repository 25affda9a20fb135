package useraction

import java.io.Serializable

/** What the user meant to do when a link sent them through registration or login. */
sealed interface UserAction : Serializable

enum class UserActionConstants : UserAction {
    MAIN_TENANT, SHOW_AS_USER_PROFILE, APARTMENT_APPOINTMENT, SAVE_APARTMENT_SEARCH, FAVORITE_APARTMENT
}

data class FavoriteApartmentAction(val apartmentId: String) : UserAction

data class ApartmentAppointmentAction(val apartmentId: String) : UserAction

data class ReservationAction(val objectId: String) : UserAction
