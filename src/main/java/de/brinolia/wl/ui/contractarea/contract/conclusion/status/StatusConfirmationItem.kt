/*
 * Renders one status update of a lazy list as a confirmation checkbox followed by a 16 dp gap, and
 * reports a toggle by handing the whole update to the caller.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ConfirmationCheckbox
import conclusion.ConclusionStatusUpdate

@Composable
fun LazyItemScope.StatusConfirmationItem(
    items: List<Any?>,
    index: Int,
    onConfirmationItemCheckedChange: (ConclusionStatusUpdate) -> Unit
) {
    // The element at index must be a ConclusionStatusUpdate, otherwise the cast throws.
    val update = items[index] as ConclusionStatusUpdate
    val modifier = Modifier.padding(horizontal = 12.dp)
    val text = update.title ?: ""
    // The lambda is kept across recompositions until the callback or the update changes. The new
    // checked value is ignored and the update itself is sent.
    val onCheckedChange = remember(onConfirmationItemCheckedChange, update) {
        { _: Boolean -> onConfirmationItemCheckedChange(update) }
    }

    ConfirmationCheckbox(
        modifier = modifier,
        text = text,
        checked = update.checked,
        onCheckedChange = onCheckedChange
    )
    Spacer(Modifier.height(16.dp))

}
