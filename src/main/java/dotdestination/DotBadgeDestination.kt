package dotdestination

import destinations.RouteSpec

/** The navigation item that shows a dot while something new waits there. */
object DotBadgeDestination : RouteSpec("more_screen")
