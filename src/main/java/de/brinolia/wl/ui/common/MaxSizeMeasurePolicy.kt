/*
 * Picks one of three paths by child count. With no children it reports 0 by 0 and uses
 * EmptyLayoutBlock. With one child it measures it and reports its c and e directly. With more it
 * measures every child with the same constraints and reports the largest c and e found. In both
 * non-empty paths placement goes to G_2, built from the placeable or the list and tagged 1 or 2.
 */
package de.brinolia.wl.ui.common

import androidx.compose.ui.input.pointer.G_2
import androidx.compose.ui.layout.P_2
import androidx.compose.ui.layout.Q_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.a0_2

// Sizes the layout to the widest and tallest of its children.
object MaxSizeMeasurePolicy : Q_2 {
    override fun c(
        `$this$Layout`: T_2,
        measurables: List<*>,
        constraints: Long
    ): S_2 {
        return when {
            measurables.size == 0 -> `$this$Layout`.G(
                0,
                0,
                emptyMap(),
                EmptyLayoutBlock
            )

            measurables.size == 1 -> {
                // The single-child path skips allocating the list and the max loop.
                val placeable = (measurables.get(0) as P_2).b(constraints)
                `$this$Layout`.G(
                    placeable.c,
                    placeable.e,
                    emptyMap(),
                    G_2(
                        placeable,
                        1
                    )
                )
            }

            else -> {
                // Capacity is preset to the child count, and every child receives the unchanged
                // incoming constraints.
                val placeables =
                    ArrayList<a0_2>(measurables.size)
                for (i in 0 until measurables.size) {
                    placeables.add(
                        (measurables.get(
                            i
                        ) as P_2).b(constraints)
                    )
                }
                // Starting from 0 means the reported size is never negative.
                var minimumWidth = 0
                var minimumHeight = 0
                var index0 = 0
                val size = placeables.size
                // Example: placeables with (c, e) of (100, 40) and (60, 80) give a layout of 100
                // by 80.
                while (index0 < size) {
                    val p = placeables[index0]

                    minimumWidth = Math.max(minimumWidth, p.c)
                    minimumHeight = Math.max(minimumHeight, p.e)
                    index0++
                }
                `$this$Layout`.G(
                    minimumWidth,
                    minimumHeight,
                    emptyMap(),
                    G_2(
                        placeables,
                        2
                    )
                )
            }
        }
    }
}
