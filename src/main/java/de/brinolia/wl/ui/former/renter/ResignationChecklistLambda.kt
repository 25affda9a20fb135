/*
 * Draws one checklist row of a lazy list. The index selects the item, which is shown full width
 * with side and bottom padding and a click handler bound to that item. Before drawing, it records
 * whether the item scope or the index changed, and it skips the row when neither did and the
 * composer allows skipping.
 */
package de.brinolia.wl.ui.former.renter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import checklist.ResignationChecklistItem
import resignation.ChecklistItem

class ResignationChecklistLambda(
    private val items: List<ChecklistItem>,
    private val onResignationChecklistItemClick: (ChecklistItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Collects which arguments changed so an unchanged item can be skipped
        var dirty = changed
        // The composer is asked only when the caller left these bits unset. Flag 4 marks a changed
        // scope and flag 2 an unchanged one.
        if ((changed and 14) == 0) {
            dirty = dirty or (if (composer.changed(item)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked bits equal 146, which includes the unchanged
        // flags 2 and 16 set above.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checklistItem = items[index]
            val contentModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 12.dp)
            // The click lambda is remembered per callback and item, so it is rebuilt only when one
            // of them changes.
            ResignationChecklistItem(
                contentModifier,
                checklistItem,
                remember(onResignationChecklistItemClick, checklistItem) {
                    { onResignationChecklistItemClick(checklistItem) }
                },
            )
        }
    }
}
