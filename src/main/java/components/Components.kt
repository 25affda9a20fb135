package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import androidx.compose.ui.unit.dp

/** The vertical spacing between the blocks of a content column. */
@Composable
fun rememberContentArrangement(): Arrangement.Vertical = remember { Arrangement.spacedBy(16.dp) }

/** A checkbox with its text beside it; ticking either calls [onCheckedChange]. */
@Composable
fun ConfirmationCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Spacer(Modifier.width(8.dp))
        Text(text = text, modifier = Modifier.clickable { onCheckedChange(!checked) })
    }
}

/**
 * A text-only button (compiled form: modifier, text, enabled... are passed positionally with the
 * composer, the changed flags and the defaults mask). A defaulted [enabled] (bit 2) is true.
 */
fun TextActionButton(
    modifier: r_2?,
    text: String,
    enabled: Boolean,
    color: Long,
    onClick: Function0<*>,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    val isEnabled = if (defaults and 4 != 0) true else enabled
    TextButton(onClick = { onClick.invoke() }, modifier = modifier.asModifier(), enabled = isEnabled) {
        Text(text = text)
    }
}
