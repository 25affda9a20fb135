package checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/** A checkbox with its label text. */
data class CheckboxState(val label: String, val checked: Boolean)

/** A checkbox followed by its [label] content; [onCheckedChange] gets the new value. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    verticalAlignment: Alignment.Vertical? = null,
) {
    emitNode(
        null,
        "Checkbox",
        modifier,
        mapOf("checked" to checked, "onValueChange" to onCheckedChange, "onClick" to { onCheckedChange(!checked) }),
    ) { label() }
}
