// Stand-in for Compose foundation's gestures: the scroll orientation and how far a scrolling
// container moves to bring a child into view (q, with its animation spec; p_2.b the default spec).
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.o_2

enum class Orientation { Vertical, Horizontal }

/** How a scrolling container brings a child into view. */
interface q {
    /** The distance to scroll for a child at [offset] of [size] in a container of [containerSize]. */
    fun b(offset: Float, size: Float, containerSize: Float): Float

    /** The animation the scroll runs with. */
    fun c(): o_2
}

object p_2 {
    /** The default scroll animation: a spring. */
    @JvmField
    val b: f0_2 = f0_2()
}
