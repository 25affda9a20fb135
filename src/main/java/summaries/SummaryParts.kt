/*
 * Draws a measurement summary as one row that carries its rating as info, with the value as text
 * and an optional second text.
 */
package summaries

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object SummaryParts {
    /** The summary of a measurement: its value, a text and its [rating]. */
    @JvmStatic
    fun Summary(modifier: r_2?, value: Any?, text: String?, rating: Any?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "Row", modifier.asModifier(), mapOf("rating" to rating)) {
            // On a null value, toString() gives the text "null" rather than leaving the node out.
            emitNode(null, "Text", info = mapOf("text" to value.toString()))
            // A null text adds no second node, so the row then holds only the value.
            if (text != null) emitNode(null, "Text", info = mapOf("text" to text))
        }
    }
}
