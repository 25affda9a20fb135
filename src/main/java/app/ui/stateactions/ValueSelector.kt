/*
 * Returns the ValueHolder's current value after making two calls on the composer, which must be an
 * s_2 or the cast throws.
 */
package app.ui.stateactions

import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2

import app.profile.model.ValueHolder

object ValueSelector : Function3<ValueHolder, o_2, Int, Any?> {
    override fun invoke(states: ValueHolder, composer: o_2, changed: Int): Any? {
        val composerImpl = composer as s_2
        composerImpl.W(68544469)
        composerImpl.q(false)
        return states.value
    }
}
