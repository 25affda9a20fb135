/*
 * Serves two roles, chosen by which constructor is used. The state-first constructor fills a
 * LazyListScope with a header item and then one row per consumption item. The callback-first
 * constructor turns a period label into its index and reports it through onItemIndex. Both cast
 * state to ConsumptionItems, so any other state fails at invocation.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.f_2
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionItems
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionListState
import shared.SharedItemContent

class ConsumptionListContent private constructor(
    val kind: Int,
    val state: ConsumptionListState,
    val onItemIndex: (Int) -> Unit,
) : (Any) -> Unit {

    constructor(state: ConsumptionListState, onItemIndex: (Int) -> Unit) : this(0, state, onItemIndex)

    constructor(onItemIndex: (Int) -> Unit, state: ConsumptionListState) : this(1, state, onItemIndex)

    override fun invoke(listItem: Any) {
        when (kind) {
            0 -> {
                val lazyListScope = listItem as LazyListScope
                lazyListScope.item(
                    content = f_2(1528162084, SharedItemContent(12, state, onItemIndex), true)
                )
                val items = (state as ConsumptionItems).items
                val size = items.size
                // The content type and the row renderer both take the same items list whose size
                // is passed as the count below.
                val contentType = ConsumptionItemContentType(items)
                val itemRow = ConsumptionItemRow(items)
                val itemContent = f_2(-632812321, itemRow, true)
                lazyListScope.items(size, null, contentType, itemContent)
            }
            else -> {
                val period = listItem as String
                // indexOf returns the first matching position, or -1 when the period is not among
                // periodLabels, and that value is passed on unchanged.
                onItemIndex((state as ConsumptionItems).periodLabels.indexOf(period))
            }
        }
    }
}
