package rows

import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterRangeDialog
import filterevent.FilterEvent
import filterevent.RangeDialogOpened
import androidx.compose.ui.r_2
import androidx.compose.ui.asModifier

object RowParts {
    /** A row with a label and its value underneath. */
    @JvmStatic
    fun InfoRow(label: String, value: Any?, composer: Any?, changed: Int) {
        emitNode(null, "Row") {
            emitNode(null, "Text", info = mapOf("text" to label))
            emitNode(null, "Text", info = mapOf("text" to (value?.toString() ?: "")))
        }
    }
}

object Rows {
    /** The rooms filter: the chosen range; a click asks [onEvent] to open the room dialog (the range of kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun roomSection(range: Any?, onEvent: Function1<*, *>?, composer: Any?, changed: Int) {
        val open = { (onEvent as ((Any?) -> Any?)?)?.invoke(RangeDialogOpened(FilterEvent.RangeKind.AREA)); Unit }
        val text = range?.toString().orEmpty().ifEmpty { stringResource(R.string.uiapt_filter_any) }
        emitNode(null, "ListItem", info = mapOf("text" to text, "range" to range, "onClick" to open))
    }

    /** The dialog picking the rooms range. */
    @JvmStatic
    fun roomDialog(range: Any?, onEvent: Function1<*, *>?, composer: Any?, changed: Int) =
        FilterRangeDialog(FilterEvent.RangeKind.AREA, R.string.uiapt_filter_rooms, range, onEvent)

    /** A label and its value on a background of [color]. */
    @JvmStatic
    fun labeledValue(modifier: r_2?, label: String, value: String?, color: Long, composer: Any?, changed: Int) {
        emitNode(null, "Row", modifier.asModifier(), mapOf("background" to color)) {
            emitNode(null, "Text", info = mapOf("text" to label))
            emitNode(null, "Text", info = mapOf("text" to (value ?: "")))
        }
    }
}

/** A clickable row with [title], an optional [icon] and an optional [description] under the title. */
fun TextActionRow(
    title: String, icon: Any?, description: String?, onClick: () -> Unit, composer: Any?, changed: Int, defaults: Int,
) {
    emitNode(null, "ListItem", info = mapOf("text" to title, "onClick" to onClick)) {
        emitNode(null, "Text", info = mapOf("text" to title))
        if (description != null) emitNode(null, "Text", info = mapOf("text" to description))
    }
}
