/*
 * Builds destination directions from route strings and passes navigation targets to the Navigator
 * unchanged.
 */
package wl.ui.composables

import com.ramcosta.composedestinations.spec.Direction
import navigationevent.Navigator

/** A Direction to the filled-in [route]. */
fun createRoute(route: String): Direction = Direction(route)

fun Navigator.navigateTo(target: Any?) = navigate(target)

fun Navigator.navigateToDestination(target: Any?) = navigate(target)
