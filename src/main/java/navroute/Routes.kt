package navroute

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.o_2
import direction.directionOf

/** The Direction to a route written out in full (arguments already encoded). */
fun direction(route: String): Direction = directionOf(route)

/** A serialized argument as route text; null stays null. */
fun toArgumentString(value: Any?): String? = value?.toString()

/** The route of a Direction, or the route pattern of a destination or graph. */
fun routeOf(target: Any): String = when (target) {
    is Direction -> target.route
    is o_2 -> target.a()
    is String -> target
    else -> throw IllegalArgumentException("No route: $target")
}
