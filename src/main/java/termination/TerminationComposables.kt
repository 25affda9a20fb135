/*
 * Emits a TerminationScreen node that carries the given state and has no other content, through a
 * static method that Java callers can use.
 */
package termination

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

object TerminationComposables {
    /** The termination screen for its [state]. */
    @JvmStatic
    fun TerminationContent(state: Any?, composer: Composer?, changed: Int) {
        emitNode(composer, "TerminationScreen", info = mapOf("state" to state))
    }
}
