package direction

import com.ramcosta.composedestinations.spec.Direction
import destinations.RouteSpec
import navigationevent.Navigator

/** The Direction to a screen by its filled-in [route]. */
fun directionOf(route: String): Direction = RouteSpec(route)

fun Navigator.navigate(direction: Direction) = navigate(direction) {}
