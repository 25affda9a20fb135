/*
 * Draws the body of a dropdown list as a Compose content lambda, with two layouts chosen by which
 * constructor built it. The first constructor sets kind 0, and each item's DropdownItemContent and
 * click handler go to androidx.compose.material3.o_2.e. The second constructor sets kind 1, which
 * renders each item as a b5.b card filled by CardItemContent and coloured by whether the item
 * equals selectedItem. In both kinds the per-item click handler is kept in the composer and is
 * rebuilt only when onSelect or the item changes. itemContent and flags flow unchanged into every
 * item's content.
 */
package de.brinolia.wl.ui.common

import actions.BoundAction
import androidx.compose.material3.b5
import theme.AppShapes
import theme.AppThemeLocal
import theme.AppThemeLocals

class DropdownContentLambda : Function3<Any, Any, Any, Any> {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke sends every non-zero value
     * to the card layout.
     */
    val kind: Int
    /**
     * Kind 0 stores an n0_2 here and casts it back when it builds each click handler. Kind 1
     * compares it with each item using ==.
     */
    val selectedItem: Any?
    val items: List<Any?>
    val itemContent: Function3<Any?, Any?, Any?, Any>
    val onSelect: (Any?) -> Unit
    /**
     * Passed unchanged to every item's content lambda in both kinds.
     */
    val flags: Int

    constructor(
        items: List<Any?>,
        onSelect: (Any?) -> Unit,
        itemContent: Function3<Any?, Any?, Any?, Any>,
        flags: Int,
        selectedItem: androidx.compose.runtime.n0_2,
    ) {
        this.kind = 0
        this.items = items
        this.onSelect = onSelect
        this.itemContent = itemContent
        this.flags = flags
        this.selectedItem = selectedItem
    }

    constructor(
        items: List<Any?>,
        onSelect: (Any?) -> Unit,
        selectedItem: Any?,
        itemContent: Function3<Any?, Any?, Any?, Any>,
        flags: Int,
    ) {
        this.kind = 1
        this.items = items
        this.onSelect = onSelect
        this.itemContent = itemContent
        this.flags = flags
        this.selectedItem = selectedItem
    }

    override fun invoke(p0: Any, p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            val columnScope = p0 as androidx.compose.foundation.layout.F_2
            val composer = p1 as androidx.compose.runtime.o_2
            // Worked check: bits 16 masks to 16 and may skip, while bits 17 masks to 17 and always
            // draws the items. The skip is possible only when bit 0x10 is set and bit 0x01 is
            // clear.
            val bits = (p2 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((bits and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).D()) {
                (composer as androidx.compose.runtime.s_2).Q()
            } else {
                // Items are drawn in list order. An empty list draws nothing, and the branch still
                // returns Unit.
                for (item in items) {
                    val content = androidx.compose.runtime.internal.g_2.c(
                        1250073717,
                        DropdownItemContent(itemContent, item, flags, 0),
                        composer
                    )
                    val composerImpl = composer as androidx.compose.runtime.s_2
                    composerImpl.W(1690429628)
                    val onClick = onSelect
                    // Kotlin's Boolean or does not short-circuit, so both checks run on every
                    // pass, even when the first one already reports a change.
                    val keyChanged = composerImpl.f(onClick) or composerImpl.h(item)
                    var handler = composerImpl.M()
                    // The handler is rebuilt and stored only when the onSelect or item check
                    // reports a change or the slot holds the n_2.a sentinel. Otherwise the item
                    // keeps its earlier handler across recompositions.
                    if (keyChanged || handler === androidx.compose.runtime.n_2.a) {
                        // Kind 0's handler also receives the selectedItem state. Kind 1's
                        // BoundAction gets only the callback and the item.
                        handler = com.google.maps.android.compose.C_2(
                            onClick,
                            item,
                            selectedItem as androidx.compose.runtime.n0_2
                        )
                        composerImpl.g0(handler)
                    }
                    composerImpl.q(false)
                    androidx.compose.material3.o_2.e(
                        content, handler as Function0<Any?>, null, null, null, false, null, null, null,
                        composerImpl, 6, 508
                    )
                }
            }
            Unit
        }

        else -> {
            val columnScope = p0 as androidx.compose.foundation.layout.F_2
            val composer = p1 as androidx.compose.runtime.o_2
            val bits = (p2 as Number).toInt()
            if ((bits and 0x11) == 16 && (composer as androidx.compose.runtime.s_2).D()) {
                (composer as androidx.compose.runtime.s_2).Q()
            } else {
                val baseModifier = androidx.compose.ui.o_2.c
                val mod = androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.J0_2.r(
                        androidx.compose.foundation.layout.J0_2.e(baseModifier, 1.0f)
                    ),
                    2
                )
                val align = androidx.compose.ui.b_2.j
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.X(693286680)
                val columnRow = androidx.compose.foundation.layout.H0_2.a(
                    androidx.compose.foundation.layout.l_2.a,
                    align,
                    composerImpl
                )
                composerImpl.X(-1323940314)
                val density = composerImpl.P
                val layoutDir = composerImpl.m()
                val factory = androidx.compose.ui.node.l_2.b
                val composed = androidx.compose.ui.layout.u_2.m(mod)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.E(composerImpl, columnRow, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.e_2.E(composerImpl, layoutDir, androidx.compose.ui.node.l_2.d)
                val densitySetter = androidx.compose.ui.node.l_2.f
                // The density is written when O is set or when the slot value differs from it, so
                // an unchanged density skips the setter call.
                if (composerImpl.O || composerImpl.M() != density) {
                    androidx.compose.animation.c_2.t(density, composerImpl, density, densitySetter)
                }
                androidx.compose.animation.c_2.u(
                    0, composed, androidx.compose.runtime.c1_2(composerImpl), composerImpl, 2058660585
                )
                val columnScope2 = androidx.compose.foundation.layout.Y_2.c
                composerImpl.W(1454828381)

                // Each item gets its own handler, semantics lambda, weighted modifier, colour and
                // card, in list order.
                for (item in items) {
                    composerImpl.W(-418412988)
                    val onClick = onSelect
                    val keyChanged = composerImpl.f(onClick) or composerImpl.h(item)
                    var handler = composerImpl.M()
                    val empty = androidx.compose.runtime.n_2.a
                    if (keyChanged || handler === empty) {
                        // BoundAction kind 15 binds onClick together with this item.
                        handler = BoundAction(15, onClick, item)
                        composerImpl.g0(handler)
                    }
                    composerImpl.q(false)

                    val weighted = columnScope2.a(baseModifier, 1.0f, true)

                    composerImpl.W(-418407838)
                    var semantics = composerImpl.M()
                    // Unlike the handler, the semantics lambda has no change check. It is created
                    // once when the slot is empty and reused afterwards, since ActionLambda(14)
                    // captures nothing.
                    if (semantics === empty) {
                        semantics = ActionLambda(14)
                        composerImpl.g0(semantics)
                    }
                    composerImpl.q(false)

                    val clickable = androidx.compose.ui.semantics.l_2.a(
                        weighted,
                        false,
                        semantics as Function1<Any, Any>
                    )
                    val shape = (composerImpl.k(AppThemeLocals.shapes) as AppShapes).card
                    // For items [A, B, C] with selectedItem B, only B's card takes the theme
                    // primary colour, and A and C take the neutral background. Equality uses ==,
                    // so if the list holds duplicates equal to the selection, each of them is
                    // highlighted.
                    val selected = selectedItem
                    // The selected entry gets the highlight colour
                    val bgColor = if (selected == item) {
                        composerImpl.W(-85588754)
                        val col0 = (composerImpl.k(AppThemeLocals.colors) as AppThemeLocal).primary
                        composerImpl.q(false)
                        col0
                    } else {
                        composerImpl.W(-85479634)
                        val neutral = (composerImpl.k(AppThemeLocals.colors) as AppThemeLocal).neutral
                        composerImpl.q(false)
                        neutral.background
                    }

                    // The card gets the remembered handler, the semantics-wrapped weighted
                    // modifier, the theme card shape and the chosen colour. Its content is
                    // CardItemContent with the same item, flags and selected value.
                    b5.b(
                        handler as Function0<Any?>, clickable, false, shape, bgColor,
                        0L, 0f, 0f, null, null,
                        androidx.compose.runtime.internal.g_2.c(
                            910231184,
                            CardItemContent(itemContent, item, flags, selected),
                            composerImpl
                        ),
                        composerImpl, 0, 996
                    )
                }
                androidx.compose.animation.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
            }
            Unit
        }
    }
}
