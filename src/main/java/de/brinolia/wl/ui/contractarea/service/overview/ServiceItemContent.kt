/*
 * Renders one item of a lazy list of service requests. The entry at the given index becomes a
 * ServiceRequestCard, which receives the shared click callback unchanged.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.staggeredgrid.s_2
import androidx.compose.runtime.o_2
import kotlin.jvm.internal.Lambda
import app.ui.compose2.UiHelpers
import servicedata.DataItem

class ServiceItemContent(
    private val items: List<DataItem>,
    val onItemClick: (DataItem) -> Unit
) : Lambda<Unit>(4), Function4<s_2, Int, o_2, Int, Unit> {
    override fun invoke(p1: s_2, index: Int, composer: o_2, changed: Int) {
        // Compose change flags: the item is skipped when neither scope nor index changed
        var dirty = changed
        // Worked case: with changed = 128, f(p1) false and d(index) false, dirty becomes 2 | 16 |
        // 128 = 146. Masked with 0x2db it stays 146, so the body is skipped whenever D() is true.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.f(p1)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && composer.D()) {
            composer.Q()
            return
        }
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        composer.W(494761619)
        UiHelpers.ServiceRequestCard(
            b_2.s(
                J0_2.r(J0_2.e(androidx.compose.ui.o_2.c, 1f)),
                0f,
                12f,
                0f,
                0f,
                13
            ),
            item,
            onItemClick,
            composer,
            6
        )
        composer.q(false)
    }

}
