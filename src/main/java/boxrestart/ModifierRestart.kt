/*
 * A restart callback that redraws BoxContainer with the captured modifier and changed mask.
 */
package boxrestart

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import app.ui.util.BoxContainer

/** Recomposes BoxContainer (kind 19) with the same modifier. */
class ModifierRestart(private val modifier: r_2?, private val changed: Int, val kind: Int) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, ignored: Int) {
        // Bit 1 is always set on the captured mask, and the int argument is ignored.
        BoxContainer(modifier, composer, changed or 1)
    }
}
