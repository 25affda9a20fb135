package I7

import navigationevent.Navigator
import navtarget.NavTarget

/** Navigates to [target] without extra navigation options. */
fun navigate(navigator: Navigator, target: NavTarget) {
    navigator.navigate(target) {}
}
