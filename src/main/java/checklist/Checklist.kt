package checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/** A step of the resignation checklist. */
data class ChecklistItem(val id: String, val title: String, val isDone: Boolean, val type: String? = null)

/** One row of the resignation checklist: its title, whether it is done, and a click. */
@Composable
fun ResignationChecklistItem(modifier: Modifier, item: ChecklistItem, onClick: () -> Unit) {
    emitNode(
        null,
        "ListItem",
        modifier,
        mapOf("text" to item.title, "checked" to item.isDone, "onClick" to onClick),
    )
}
