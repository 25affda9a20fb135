// Stand-in for Jetpack Compose's UI text style values: text alignment (TextAlign, boxed as i)
// and decoration (TextDecoration, boxed as j).
package androidx.compose.ui.text.style

/** TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
class i(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is i && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = i(1)
        val Right = i(2)
        val Center = i(3)
        val Justify = i(4)
        val Start = i(5)
        val End = i(6)

        /** Whether two packed alignments are equal. */
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = first == second
    }
}

typealias TextAlign = i

/** TextDecoration: a bit mask, 0 none, 1 underline, 2 line-through. */
class j(@JvmField val mask: Int) {
    override fun equals(other: Any?) = other is j && other.mask == mask
    override fun hashCode() = mask
    override fun toString() = when (mask) {
        0 -> "None"; 1 -> "Underline"; 2 -> "LineThrough"; else -> "Underline+LineThrough"
    }

    companion object {
        @JvmField val b = j(0)
        @JvmField val c = j(1)
        @JvmField val d = j(2)
    }
}

typealias TextDecoration = j
