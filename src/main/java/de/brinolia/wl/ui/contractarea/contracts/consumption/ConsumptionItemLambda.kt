/*
 * Draws one row of a lazy list as a ConsumptionEntryCard for the entry at the given index of
 * items, using the change flags to decide whether the row can be skipped.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.o_2
import cards.ConsumptionEntryCard
import model.ConsumptionEntry

class ConsumptionItemLambda(
    val items: List<ConsumptionEntry>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, at: Int, composer: Composer, flags: Int) {
        // mark which parameters changed since the last composition
        var dirty = if ((flags and 0xe) == 0) {
            (if ((composer as s_2).f(item)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if ((composer as s_2).d(at)) 32 else 16)
        }
        // Skipping needs the masked flags to equal 146 and the composer check to pass; with flags
        // 0, dirty can only be 18, 20, 34 or 36, whose masked values never reach 146, so the card
        // is drawn.
        if ((dirty and 0x2db) == 146 && (composer as s_2).D()) {
            composer.Q()
        } else {
            // at must be a valid index into items, or the lookup throws.
            val entry = items[at]
            val composerImpl = composer as s_2
            composerImpl.W(117916865)
            ConsumptionEntryCard(entry, J0_2.p(o_2.c, 300f), composerImpl, 48)
            composerImpl.q(false)
        }
    }
}
