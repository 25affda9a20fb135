/*
 * Helpers that build a Direction from route text or hand a Direction or screen to the Navigator.
 */
package navigationutils

import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf
import navigationevent.Navigator

fun routeDirection(route: String): Direction = directionOf(route)

fun openDirection(navigator: Navigator, direction: Direction) = navigator.navigate(direction) {}

fun openScreen(navigator: Navigator, screen: Any) = navigator.navigate(screen)
