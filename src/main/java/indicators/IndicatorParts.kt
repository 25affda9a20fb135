/*
 * Records a page indicator as a node that carries its text and position, built from the modifier,
 * page count and selected page.
 */
package indicators

import androidx.compose.ui.r_2
import info.uiNode

object IndicatorParts {
    /** Dots for [pageCount] pages, the [selectedPage] one in [activeColor]. */
    @JvmStatic
    fun PageIndicator(
        modifier: r_2?, activeColor: Long, inactiveColor: Long, pageCount: Int, selectedPage: Int,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        // The text is one-based while "selected" stays zero-based: page 0 of 4 gives "1/4".
        uiNode("PageIndicator", modifier, mapOf("text" to "${selectedPage + 1}/$pageCount", "selected" to selectedPage, "count" to pageCount))
    }
}
