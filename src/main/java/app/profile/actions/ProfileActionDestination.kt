package app.profile.actions

import destinations.RouteSpec

/** The service requests offered on the profile's actions screen, each opening its catalogue. */
object ProfileActionDestination {
    val BREAKDOWN = RouteSpec("service_request_screen/REPAIR")
    val REPAIR = RouteSpec("service_request_screen/REPAIR")
    val MOVE = RouteSpec("service_request_screen/GENERAL")
    val MOVE_IN = RouteSpec("service_request_screen/CERTIFICATES")
    val MOVE_OUT = RouteSpec("service_request_screen/CERTIFICATES")
    val RESIDENCE = RouteSpec("service_request_screen/CERTIFICATES")
    val OTHER = RouteSpec("service_request_screen/GENERAL")
}
