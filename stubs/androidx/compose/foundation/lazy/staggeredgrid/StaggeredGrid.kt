// Stand-in for Compose foundation's staggered grids: the item scope and an item's span.
package androidx.compose.foundation.lazy.staggeredgrid

/** The receiver of a staggered grid item's content. */
interface s_2

/** How many lanes an item takes (StaggeredGridItemSpan). */
class U_2 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        /** The item takes the whole line. */
        @JvmField
        val a = U_2("FullLine")

        /** The item takes one lane. */
        @JvmField
        val b = U_2("SingleLane")
    }
}
