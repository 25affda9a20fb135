/*
 * Draws one licence row as a clickable column, and a click hands the whole LicenseInfo to the
 * caller.
 */
package licensescreens

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import licenses.LicenseInfo

object UiUtils {
    /** A licence row: name and year; a tap hands the entry to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LicenseItem(info: LicenseInfo, onClick: Function1<*, *>, modifier: r_2?, composer: Composer, changed: Int) {
        // The wrapper returns Unit whatever onClick returns.
        val click = { (onClick as (Any?) -> Any?)(info); Unit }
        emitNode(composer, "Column", modifier.asModifier(), mapOf("onClick" to click)) {
            emitNode(composer, "Text", info = mapOf("text" to info.name))
            // An empty year adds no second text.
            if (info.year.isNotEmpty()) emitNode(composer, "Text", info = mapOf("text" to info.year))
        }
    }
}
