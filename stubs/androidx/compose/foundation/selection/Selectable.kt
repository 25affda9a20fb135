// Stand-in for Compose foundation's selection: a selectable element hands its selected state and
// click handler to its node.
package androidx.compose.foundation.selection

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.r_2 as ModifierType

fun ModifierType.selectable(
    selected: Boolean,
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = then(Modifier.InfoElement("selected", selected))
    .clickable(interactionSource, indication, enabled, null, role, onClick)
