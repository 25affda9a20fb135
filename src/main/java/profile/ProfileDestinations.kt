package profile

import destinations.RouteSpec

object ProfileDestination : RouteSpec("profile_screen")

object SettingsDestination : RouteSpec("settings_screen")
