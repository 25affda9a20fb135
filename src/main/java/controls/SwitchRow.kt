package controls

import androidx.compose.ui.r_2
import composeslot.node
import composeslot.slot

/** A row with [content] (its texts) and a switch at its end; toggling calls [onCheckedChange]. */
fun SwitchRow(modifier: r_2?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, content: Any?) {
    node("Row", modifier, mapOf("onClick" to { onCheckedChange(!checked) })) {
        slot(content)
        node("Switch", null, mapOf("checked" to checked, "onCheckedChange" to onCheckedChange))
    }
}
