/*
 * Calls one of three modifier-only composables again with the stored modifier and changed flags
 * when Compose restarts its group.
 */
package modifierrestarts

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import app.ui.compose3.EmptyColumnBox
import app.ui.compose3.EmptyStateView
import app.ui.compose3.ScreenPaddingBox

/** Composes again a composable that only takes a modifier; [index] 25, 10 or 9 picks which. */
class ModifierRestartLambda(private val modifier: r_2?, private val changed: Int, private val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) {
        val c = composer as o_2?
        when (index) {
            // Index 25 picks ScreenPaddingBox and 10 picks EmptyStateView. Any other value, 9
            // included, picks EmptyColumnBox. The second invoke argument is ignored.
            25 -> ScreenPaddingBox(modifier, c, changed or 1)
            10 -> EmptyStateView(modifier, c, changed or 1)
            else -> EmptyColumnBox(modifier, c, changed or 1)
        }
    }
}
