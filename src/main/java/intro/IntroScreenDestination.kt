package intro

import com.ramcosta.composedestinations.spec.Direction

/** The introduction shown on first start. */
object IntroScreenDestination : Direction {
    override val route: String get() = "intro_screen"
}
