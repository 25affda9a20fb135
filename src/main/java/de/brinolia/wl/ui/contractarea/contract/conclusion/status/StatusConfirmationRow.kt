package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import androidx.compose.foundation.lazy.LazyItemScope
import conclusion.ConclusionStatusUpdate

/**
 * Item content of the status list: the confirmation row of the update at the given index, which
 * hands that update to [onConfirmationItemCheckedChange] when ticked.
 */
class StatusConfirmationItem(
    private val items: List<Any?>,
    private val onConfirmationItemCheckedChange: Function1<Any?, Any?>,
) : Function4<LazyItemScope, Int, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Any?, changed: Int) {
        scope.StatusConfirmationItem(
            items,
            index,
            onConfirmationItemCheckedChange as (ConclusionStatusUpdate) -> Unit,
        )
    }
}
