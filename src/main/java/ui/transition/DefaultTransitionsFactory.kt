/*
 * Builds the shared default transitions that EnterExitTransitions.DEFAULT creates lazily, using
 * transitions 22 and 23.
 */
package ui.transition

import animation.Transition

object DefaultTransitionsFactory {
    val INSTANCE: () -> EnterExitTransitions = {
        EnterExitTransitions(
            enterTransition = Transition(22),
            exitTransition = Transition(23),
        )
    }
}
