package ui.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Gives a destination's enter transition from its transition scope (the navigation's
 * AnimatedContentTransitionScope), as compose-destinations' DestinationEnterTransition does.
 */
typealias EnterTransitionProvider = (Any?) -> EnterTransition?

/** Gives a destination's exit transition from its transition scope. */
typealias ExitTransitionProvider = (Any?) -> ExitTransition?
