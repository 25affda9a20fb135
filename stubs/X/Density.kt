// Stand-in for Compose's unit and font-scaling classes under machine names: d_2 = a Density with
// its font scale converter, h_2.a = the switch that turns non-linear font scaling off, m_2 = the
// linear font scale converter, l_2 = LayoutDirection. FontScaleConverter is the converters' type.
package X

import androidx.compose.ui.unit.Density

typealias l_2 = androidx.compose.ui.unit.LayoutDirection

/** Converts a font size in sp to dp (a) and back (b). */
interface FontScaleConverter {
    fun a(sp: Float): Float
    fun b(dp: Float): Float
}

class m_2(@JvmField val scale: Float) : FontScaleConverter {
    override fun a(sp: Float): Float = sp * scale
    override fun b(dp: Float): Float = dp / scale
}

class d_2(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val converter: FontScaleConverter,
) : Density

class Switch(@JvmField var value: Boolean)

object h_2 {
    @JvmField
    val a = Switch(false)
}
