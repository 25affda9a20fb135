package home

import com.ramcosta.composedestinations.spec.Direction

/** The graph of the home area; popping up to it leaves only the home screens. */
object HomeGraph : Direction {
    override val route: String get() = "home"
}
