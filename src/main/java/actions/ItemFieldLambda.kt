/*
 * Adapts an ItemField to its value: invoke casts the composer to s_2, calls W with a fixed number
 * and q(false) on it, then returns the field's value.
 */
package actions

import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import items.ItemField

object ItemFieldLambda : Function3<ItemField, o_2, Int, Any?> {

    override fun invoke(
            it: ItemField,
            composer: o_2,
            changed: Int,
    ): Any? {
        val composerImpl = composer as s_2
        composerImpl.W(1896929432)
        composerImpl.q(false)
        return it.value
    }

}
