package home

import com.ramcosta.composedestinations.spec.Direction

/** The start screen of the home area. */
object HomeScreen : Direction {
    override val route: String get() = "home_screen"
}
