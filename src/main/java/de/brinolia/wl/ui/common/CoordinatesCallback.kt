/*
 * Handles layout callbacks for a ViewHolderBinding. It writes either a rounded bounds rectangle or
 * a PixelSize into one of the owner's two state holders, then calls owner.update() after each
 * write.
 */
package de.brinolia.wl.ui.common

import geometry.PackedPoint
import offset.Offsets
import rect.Rects
import unit.PixelSize
import kotlin.math.roundToInt

// Kind 0 stores the parent's bounds, any other kind stores the given size.
class CoordinatesCallback(
    private val owner: ViewHolderBinding,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?): Unit = when (kind) {
        0 -> {
            val coordinates = p as androidx.compose.ui.layout.t_2
            // The !! throws a NullPointerException if k() returns null, so this kind expects
            // coordinates that have a parent.
            val parentCoordinates = coordinates.k()!!
            val size = parentCoordinates.F()
            val position = parentCoordinates.h(PackedPoint.origin)
            // Position components are rounded to whole pixels before packing, so (12.6, 3.4)
            // becomes (13, 3).
            val bounds = Rects.fromOffsetAndSize(
                Offsets.pack(PackedPoint.x(position).roundToInt(), PackedPoint.y(position).roundToInt()),
                size
            )
            owner._boundsState.value = bounds
            owner.update()
        }

        else -> {
            val kind = p as PixelSize
            owner._kindState.value = kind
            owner.update()
        }
    }
}
