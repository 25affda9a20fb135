/*
 * Forwards detail-state setup and route navigation to the given Navigator.
 */
package navigating

import navigationevent.Navigator

fun initDetailState(navigator: Navigator, state: Any?) = navigator.initDetailState(state)

fun navigateToRoute(navigator: Navigator, target: Any?) = navigator.navigateToRoute(target)
