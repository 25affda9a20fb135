/*
 * Restart callback that composes ItemRow again with the captured item and colour.
 */
package itemrestarts

import androidx.compose.runtime.o_2
import app.ui.compose3.ItemRow
import items.ListItem

/** Composes [ItemRow] again with the same arguments. */
class ItemRestartLambda(val item: ListItem, val backgroundColor: Long, val changed: Int, val variant: Int) : Function2<o_2, Int, Unit> {
    /**
     * "or 1" sets the lowest bit on each call, so 4 becomes 5.
     */
    override fun invoke(composer: o_2, force: Int) = ItemRow(item, backgroundColor, composer, changed or 1)
}
