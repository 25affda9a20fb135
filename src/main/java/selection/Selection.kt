package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import segments.labelOf

/** A choice in a list of check boxes. */
data class SelectionItem(val id: String, val label: String, val checked: Boolean = false)

/** The id of a [SelectionItem], as its change callback gets it. */
data class SelectionKey(val id: String)

/** A check box with its [label] content beside it. */
@Suppress("UNCHECKED_CAST")
fun CheckboxRow(
    modifier: r_2?, checked: Boolean, onCheckedChange: Function1<*, *>?, alignment: Any?, label: Any?,
    composer: Any?, changed: Int, defaults: Int,
) {
    val c = composer as Composer?
    emitNode(c, "Row", modifier.asModifier()) {
        emitNode(c, "Checkbox", info = mapOf("checked" to checked, "onCheckedChange" to onCheckedChange))
        (label as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
    }
}

object Selectors {
    /** One chip per option; the [selected] one is checked, a click hands its option to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun chipRow(modifier: r_2?, options: List<*>, selected: Any?, onSelect: Function1<*, *>, label: Any?, composer: Any?, changed: Int, defaults: Int) {
        val select = onSelect as Function1<Any?, Any?>
        emitNode(composer as Composer?, "Row", modifier.asModifier()) {
            for (option in options) {
                emitNode(null, "Chip", info = mapOf("text" to labelOf(label, option), "checked" to (option == selected), "onClick" to { select(option) }))
            }
        }
    }
}
