package startnav

import destinations.RouteSpec

/** The screen offering the ways to start a contract. */
object StartOptionsRoute : RouteSpec("contract_start_options_screen")
