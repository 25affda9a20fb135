package app.navigation.routes

import destinations.RouteSpec

/** Screens the profile and contact screens open. */
object Route {
    /** The profile data form, opened without a rentable object. */
    val EDIT_PROFILE = RouteSpec("profile_data_screen?rentableObjectId=%02null%03&isNavigatedFromReservation=false")
    val PROFILE_DETAILS = RouteSpec("profile_screen")
    val FEEDBACK = RouteSpec("service_request_screen/GENERAL")
    /** The prepayment (contribution) screen, told that it was opened from the contact screen. */
    val CONTRIBUTION = RouteSpec("prepayment_screen?isNavigatedFromContactScreen=true")
}

/** The services overview reached from the contact screen. */
object ContactServiceRoute : RouteSpec("services_screen")
