/*
 * Bundles enter and exit transitions and reuses them for pop navigation. DEFAULT is built once,
 * lazily, by DefaultTransitionsFactory instead of from the constructor defaults.
 */
package ui.transition

import animation.Transition

class EnterExitTransitions(
    val enterTransition: EnterTransitionProvider = Transition(20),
    val exitTransition: ExitTransitionProvider = Transition(21),
) {
    val popEnterTransition: EnterTransitionProvider = enterTransition
    val popExitTransition: ExitTransitionProvider = exitTransition

    companion object {
        val DEFAULT by lazy(DefaultTransitionsFactory.INSTANCE)
    }
}
