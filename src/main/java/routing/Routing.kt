package routing

import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf
import events.ContractEvent
import navargs.serializeStringArgument

typealias Navigator = navigationevent.Navigator

/** The Direction to a route written out in full. */
fun direction(route: String): Direction = directionOf(route)

fun Navigator.navigateTo(direction: Direction) = navigate(direction) {}

fun Navigator.navigateToRoute(target: Any?) = navigate(target)

fun encodeForRoute(value: String): String = navencoding.encodeForRoute(value)

object RouteEncoding {
    fun encodeForRoute(value: String): String = navencoding.encodeForRoute(value)
}

/** String arguments as route text (null, empty and placeholder values get their markers). */
object NavArgSerializer {
    fun serialize(name: String, value: String?): String = serializeStringArgument(name, value)
}

/** Route patterns: a screen's base name followed by its argument part. */
object RouteBuilder {
    fun build(base: String, arguments: String): String = base + arguments

    fun concat(base: String, arguments: String): String = base + arguments
}

/** Opens the screen a contract event leads to. */
object Routing {
    fun open(navigator: Navigator, event: ContractEvent) = when (event) {
        ContractEvent.ViewContractsToAdditionalContracts -> navigator.navigate(directionOf("additional_agreements_screen")) {}
    }
}
