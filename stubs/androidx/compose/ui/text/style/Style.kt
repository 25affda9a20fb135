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

/** TextForegroundStyle: what a text is painted with. */
interface p_2

/** The unspecified foreground. */
object m_2 {
    @JvmField
    val a: p_2 = object : p_2 {
        override fun toString() = "Unspecified"
    }
}

/** A foreground of one color ([a], packed ARGB). */
class c_2(@JvmField val a: Long) : p_2 {
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** BaselineShift: a fraction of the font's ascent. */
class a_2(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** TextGeometricTransform: horizontal scale and skew; [c] is none (scale 1, skew 0). */
class q(@JvmField val scaleX: Float = 1f, @JvmField val skewX: Float = 0f) {
    companion object {
        @JvmField
        val c = q()
    }
}

/** TextIndent: first-line and rest-line indents (packed units); [c] is none. */
class r_2(@JvmField val firstLine: Long = 0L, @JvmField val restLine: Long = 0L) {
    companion object {
        @JvmField
        val c = r_2()
    }
}

/** TextMotion: [c] is Static (text snapped to pixels), the default. */
class s_2 private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val c = s_2("Static")
        @JvmField
        val Animated = s_2("Animated")
    }
}

/** TextDirection (packed Int): [a] compares two. 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl. */
object k_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

/** Hyphens (packed Int): [a] compares two. 1 None, 2 Auto. */
object d_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

/** LineBreak (packed Int): [b] is Simple, the default. */
object e_2 {
    @JvmField
    val b: Int = 0x010101
}
