/*
 * Updates two shared Compose states from pointer and toggle callbacks, with kind choosing the
 * body.
 */
package de.brinolia.wl.ui.common

import de.brinolia.wl.ui.document.upload.censoring.DragState
import geometry.PackedPoint

class PointerToggleHandler(
    val offsetState: androidx.compose.runtime.n0_2,
    val dragState: androidx.compose.runtime.n0_2,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            // Kind 0 reads both states as Booleans, while the other kinds write a PackedPoint and
            // a DragState into them. A pair of states shared with those kinds would therefore make
            // this cast throw.
            p0 as Boolean
            // Toggles the second state only while the first one is set
            if (offsetState.value as Boolean) {
                dragState.value = !(dragState.value as Boolean)
            }
            Unit
        }

        // This kind and else differ only in the DragState they write: DOWN here and MOVE in else.
        1 -> {
            val change = p0 as androidx.compose.ui.input.pointer.v_2
            offsetState.value = PackedPoint(change.c)
            dragState.value = DragState.DOWN
            change.a()
            Unit
        }

        else -> {
            val change2 = p0 as androidx.compose.ui.input.pointer.v_2
            offsetState.value = PackedPoint(change2.c)
            dragState.value = DragState.MOVE
            change2.a()
            Unit
        }
    }
}
