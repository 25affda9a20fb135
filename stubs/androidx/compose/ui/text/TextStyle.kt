// Stand-in for Jetpack Compose's UI text style (machine name D_2): a span style (x_2), a paragraph
// style (s_2) and a platform style, with the defaults they resolve against (y_2, t_2). Nothing is
// measured or drawn; a style only travels to the Text node.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.L_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.B_2
import androidx.compose.ui.text.font.E_2
import androidx.compose.ui.text.style.a_2
import androidx.compose.ui.text.style.c_2
import androidx.compose.ui.text.style.i
import androidx.compose.ui.text.style.j
import androidx.compose.ui.text.style.m_2
import androidx.compose.ui.text.style.p_2
import androidx.compose.ui.text.style.q
import androidx.compose.ui.text.style.r_2 as TextIndent
import androidx.compose.ui.text.style.s_2 as TextMotion

/** A packed text unit: the unit in the high 32 bits (0 unspecified, 1 sp, 2 em), the Float value's bits below. */
internal const val UNSPECIFIED_UNIT: Long = 0L

internal fun packSp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

/**
 * SpanStyle: a foreground, font size, weight, style, synthesis, family, feature settings, letter
 * spacing, baseline shift, geometric transform, locales, background, decoration, shadow, platform
 * style and draw style. Units are packed Longs (0 = unspecified); colors are packed ARGB.
 */
class x_2(
    @JvmField val a: p_2 = m_2.a,
    @JvmField val b: Long = UNSPECIFIED_UNIT,
    @JvmField val c: E_2? = null,
    @JvmField val d: A_2? = null,
    @JvmField val e: B_2? = null,
    @JvmField val f: Any? = null,
    @JvmField val g: String? = null,
    @JvmField val h: Long = UNSPECIFIED_UNIT,
    @JvmField val i: a_2? = null,
    @JvmField val j: q? = null,
    @JvmField val k: Any? = null,
    @JvmField val l: Long = r_2.h,
    @JvmField val m: j? = null,
    @JvmField val n: L_2? = null,
    @JvmField val o: Any? = null,
    @JvmField val p: Any? = null,
) {
    val color: Long get() = (a as? c_2)?.a ?: r_2.h
}

/**
 * ParagraphStyle: text align, text direction (packed Ints, Int.MIN_VALUE = unspecified), line
 * height, indent, platform style, line height style, line break, hyphens and text motion.
 */
class s_2(
    @JvmField val a: Int = Int.MIN_VALUE,
    @JvmField val b: Int = Int.MIN_VALUE,
    @JvmField val c: Long = UNSPECIFIED_UNIT,
    @JvmField val d: TextIndent? = null,
    @JvmField val e: Any? = null,
    @JvmField val f: Any? = null,
    @JvmField val g: Int = 0,
    @JvmField val h: Int = Int.MIN_VALUE,
    @JvmField val i_2: TextMotion? = null,
)

/** The span defaults: a font size 14.sp, b letter spacing 0.sp, c background transparent, d color black. */
object y_2 {
    @JvmField val a: Long = packSp(14f)
    @JvmField val b: Long = packSp(0f)
    @JvmField val c: Long = r_2.g
    @JvmField val d: Long = r_2.c
}

/** The paragraph defaults: a the line height (unspecified). */
object t_2 {
    @JvmField val a: Long = UNSPECIFIED_UNIT
}

class D_2(
    @JvmField val a: x_2,
    @JvmField val b: s_2,
    @JvmField val c: Any? = null,
) {
    constructor(
        color: Long = r_2.h,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontWeight: E_2? = null,
        textDecoration: j? = null,
        textAlign: i? = null,
    ) : this(
        x_2(a = if (color == r_2.h) m_2.a else c_2(color), b = fontSize, c = fontWeight, m = textDecoration),
        s_2(a = textAlign?.value ?: Int.MIN_VALUE),
    )

    val spanStyle: x_2 get() = a
    val paragraphStyle: s_2 get() = b
    val color: Long get() = a.color
    val fontSize: Long get() = a.b
    val fontWeight: E_2? get() = a.c
    val textDecoration: j? get() = a.m
    val textAlign: i? get() = if (b.a == Int.MIN_VALUE) null else i(b.a)

    fun copy(
        color: Long = this.color,
        fontSize: Long = this.fontSize,
        fontWeight: E_2? = this.fontWeight,
        textDecoration: j? = this.textDecoration,
        textAlign: i? = this.textAlign,
    ) = D_2(
        x_2(
            if (color == r_2.h) m_2.a else c_2(color), fontSize, fontWeight, a.d, a.e, a.f, a.g, a.h, a.i, a.j, a.k,
            a.l, textDecoration, a.n, a.o, a.p,
        ),
        s_2(textAlign?.value ?: Int.MIN_VALUE, b.b, b.c, b.d, b.e, b.f, b.g, b.h, b.i_2),
        c,
    )

    override fun toString() = "TextStyle(color=${r_2.i(color)}, fontWeight=$fontWeight, decoration=$textDecoration)"

    companion object {
        /** The default style. */
        @JvmField
        val d = D_2()

        /**
         * copy with defaults: the arguments whose bit in [mask] is set keep the style's value.
         * Bits: 0 color, 1 fontSize, 2 fontWeight, 12 textDecoration (a caller passing only the
         * decoration clears bit 12 alone).
         */
        @JvmStatic
        fun a(
            style: D_2, color: Long, fontSize: Long, fontWeight: E_2?, fontStyle: Any?, letterSpacing: Long,
            textDecoration: j?, lineHeight: Long, textAlign: Any?, textIndent: Any?, mask: Int,
        ): D_2 = style.copy(
            if (mask and 1 != 0) style.color else color,
            if (mask and 2 != 0) style.fontSize else fontSize,
            if (mask and 4 != 0) style.fontWeight else fontWeight,
            if (mask and 4096 != 0) style.textDecoration else textDecoration,
            style.textAlign,
        )
    }
}

typealias TextStyle = D_2
