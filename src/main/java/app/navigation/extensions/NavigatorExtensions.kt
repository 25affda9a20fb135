/*
 * Both extensions pass their target unchanged to the navigator's navigate, so they behave alike.
 */
package app.navigation.extensions

import navigationevent.Navigator

fun Navigator.navigateTo(target: Any?) = navigate(target)

fun Navigator.navigateToDestination(target: Any?) = navigate(target)
