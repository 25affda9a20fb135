package searchroutes

import destinations.RouteSpec

/** The apartment search results. */
object ApartmentSearchRoute : RouteSpec("apartment_search_screen")
