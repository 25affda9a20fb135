package districtnav

import destinations.RouteSpec

/** The district screens reached from a district's details. */
object DistrictRoute {
    val PRIMARY = RouteSpec("district_advertisement_screen")
    val SECONDARY = RouteSpec("district_screen")
}
