package navutils

import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf
import navigationevent.Navigator

object Directions {
    /** The Direction to a route written out in full. */
    fun create(route: String): Direction = directionOf(route)
}

object NavigatorExtensions {
    /** Navigates to [direction] without extra options. */
    fun navigate(navigator: Navigator, direction: Direction) = navigator.navigate(direction) {}
}
