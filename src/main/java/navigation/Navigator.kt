/*
 * Gathers navigation shortcuts: aliases for the Navigator and its events, several equal ways to
 * make a Direction from route text, thin forwarders to Navigator calls, and a popUpTo that takes a
 * route, destination or graph.
 */
package navigation

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf as routeDirection
import navroute.routeOf

typealias Navigator = navigationevent.Navigator

typealias NavigationRoute = navigationevent.NavigationEvent

/**
 * createRoute, direction, directionOf, the Directions functions and Route all return the direction
 * package's directionOf result for the same text.
 */
fun createRoute(route: String): Direction = routeDirection(route)

fun direction(route: String): Direction = routeDirection(route)

fun directionOf(route: String): Direction = routeDirection(route)

fun navigate(navigator: Navigator, target: Any?) = navigator.navigate(target)

fun navigateTo(navigator: Navigator, target: Any?) = navigator.navigateTo(target)

fun navigateToRoute(navigator: Navigator, target: Any?) = navigator.navigateToRoute(target)

fun navigateToSearchArea(navigator: Navigator, target: Any?) = navigator.navigateToSearchArea(target)

/** Pops up to [target] (a route, destination or graph); [options] configures the pop. */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.popUpTo(target: Any, options: Any? = null) =
    popUpTo(routeOf(target)) { (options as? (Any?) -> Any?)?.invoke(this) }

/**
 * Uses the popUpTo above: routeOf turns the target into a route, and options applies only when it
 * is a one-argument function. Any other value, null included, pops with the defaults.
 */
fun popUpToDestination(builder: NavOptionsBuilder, target: Any, options: Any?) = builder.popUpTo(target, options)

object Directions {
    fun of(route: String): Direction = routeDirection(route)
    fun fromRoute(route: String): Direction = routeDirection(route)
    fun create(route: String): Direction = routeDirection(route)
}

typealias DirectionFactory = Directions

object Navigation {
    fun send(navigator: Navigator, event: Any) = navigator.send(event)
    fun navigate(navigator: Navigator, target: Any?) = navigator.navigate(target)
}

typealias NavigationUtils = Navigation

/** Builds routes directly from their text (used as `Route("screen/arg")`). */
fun Route(route: String): Direction = routeDirection(route)

typealias MailConfirmationContent = mail.MailConfirmationContent
