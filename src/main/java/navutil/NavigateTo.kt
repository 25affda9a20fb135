package navutil

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import navroute.routeOf

/** Navigates to [direction] (a Direction, destination or graph) with the options [builder] sets. */
fun NavController.navigateTo(direction: Any, builder: NavOptionsBuilder.() -> Unit = {}) =
    navigate(routeOf(direction), builder)
