package navoptions

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navroute.routeOf

/** Pops the back stack up to [route]: a destination, graph, Direction or route text. */
fun NavOptionsBuilder.popUpTo(route: Any, block: PopUpToBuilder.() -> Unit = {}) = popUpTo(routeOf(route), block)

fun NavOptionsBuilder.popUpToDestination(route: Any, block: PopUpToBuilder.() -> Unit = {}) =
    popUpTo(routeOf(route), block)

/** A popUpTo block that also removes the destination popped to. */
object NavigationOptions : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        (builder as PopUpToBuilder).inclusive = true
    }
}
