/*
 * Renders one saved-search row of a lazy list. It reads the change bits for the item scope and
 * index, takes the SavedSearch at that index and shows MiniRegistrationContent.SavedSearchCard
 * with it. The card's click handler is a PaymentActivityLambda bound to onFavoriteSearchClick and
 * the search, and it is kept in the composer slot between passes. onDeleteSearchClick and
 * onPushChanged go straight to the card.
 */
package de.brinolia.wl.ui.apartmentsearcharea.saved

import androidx.compose.runtime.s_2
import de.brinolia.wl.functionality.contract.payment.activity.PaymentActivityLambda
import kotlin.Unit
import registration.MiniRegistrationContent
import search.SavedSearch

class SavedSearchItemLambda(
    private val items: List<*>,
    private val onFavoriteSearchClick: Function1<Any?, Any?>,
    private val onDeleteSearchClick: Function1<Any?, Any?>,
    private val onPushChanged: Function2<Any?, Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        lazyItem: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val itemScope = lazyItem as androidx.compose.foundation.lazy.c_2
        val itemIndex = (index as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.o_2
        val changed2 = (changed as Number).toInt()
        // Bits 0xe carry the item scope's change state; when the caller left them zero, the
        // composer's f check on the scope fills in 4 (true) or 2 (false).
        var dirty = if (changed2 and 0xe == 0) {
            (if ((composerRef as s_2).f(itemScope)) 4 else 2) or changed2
        } else {
            changed2
        }
        // Bits 0x70 are filled the same way for the index: 32 when d returns true, otherwise 16.
        if (changed2 and 0x70 == 0) {
            dirty = dirty or if ((composerRef as s_2).d(itemIndex)) 32 else 16
        }
        // Skips recomposition when neither the item scope nor the index changed.
        if (dirty and 0x2db == 146 && (composerRef as s_2).D()) {
            // Example: changed = 128 with both checks false gives dirty 128|2|16 = 146, which
            // passes the mask test, so only Q runs.
            composerRef.Q()
        } else {
            val search = items[itemIndex] as SavedSearch
            val composerImpl = composerRef as s_2
            composerImpl.W(-1109171853)
            val modifier = androidx.compose.ui.o_2.c
            composerImpl.W(1349696144)
            val invalid = composerImpl.f(onFavoriteSearchClick) or composerImpl.h(search)
            var remembered = composerImpl.M()
            // The click lambda is rebuilt when the f or h check on the callback or the search
            // returns true, or when the slot still holds n_2.a; otherwise the stored one is
            // reused.
            if (invalid || remembered === androidx.compose.runtime.n_2.a) {
                remembered = PaymentActivityLambda(5, onFavoriteSearchClick, search)
                composerImpl.g0(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composerImpl.q(false)
            MiniRegistrationContent.SavedSearchCard(
                androidx.compose.foundation.r_2.j(
                    7,
                    modifier,
                    onClick,
                    false
                ),
                search,
                onDeleteSearchClick,
                onPushChanged,
                composerImpl,
                0
            )
            composerImpl.q(false)
        }
        return Unit
    }
}
