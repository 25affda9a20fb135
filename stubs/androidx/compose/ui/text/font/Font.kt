// Stand-in for Jetpack Compose's UI fonts: weights (E_2), styles (A_2), synthesis (B_2), families
// (r_2), variation settings (D_2) and resource fonts.
package androidx.compose.ui.text.font

import android.graphics.Paint

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    /** compareTo under its machine name. */
    fun a(other: FontWeight): Int = compareTo(other)

    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700

        /** Normal (400), the weight an unset one resolves to. */
        @JvmField val y = W400
        /** SemiBold (600), from which a weight counts as bold. */
        @JvmField val w = W600
        /** Bold (700). */
        @JvmField val B = W700
    }
}

typealias E_2 = FontWeight

/** FontStyle: [a] 0 Normal, 1 Italic. */
class A_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is A_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = if (a == 1) "Italic" else "Normal"

    companion object {
        val Normal = A_2(0)
        val Italic = A_2(1)

        /** Whether two packed styles are equal. */
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = first == second
    }
}

typealias FontStyle = A_2

/** FontSynthesis: [a] 0 None, 1 All, 2 Weight, 3 Style. */
class B_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is B_2 && other.a == a
    override fun hashCode() = a

    companion object {
        val None = B_2(0)
        val All = B_2(1)
        val Weight = B_2(2)
        val Style = B_2(3)
    }
}

typealias FontSynthesis = B_2

/** FontFamily: named; [c] is Default. */
class r_2(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val c = r_2("Default")
    }
}

/** One font variation setting: an axis (e.g. wght) and its value. */
class VariationSetting(val axisName: String, val value: Float)

/** FontVariation.Settings: the settings [a] a variable font is set to. */
class D_2(@JvmField val a: List<VariationSetting>)

/** Writes one setting as a font-variation-settings entry ('wght' 700.0); the density is kept for sp-based axes. */
class M_2(private val density: Any?) : Function1<Any?, String> {
    override fun invoke(setting: Any?): String {
        val s = setting as VariationSetting
        return "'${s.axisName}' ${s.value}"
    }
}

/** The per-thread Paint the variation settings are applied on. */
object N_2 {
    @JvmField
    val a: ThreadLocal<Paint> = ThreadLocal()
}

/** A font: its weight and style. */
interface Font {
    val weight: FontWeight
    val style: FontStyle
}

/** A font of the app's resources. */
class ResourceFont(val resId: Int, override val weight: FontWeight = FontWeight.Normal, override val style: FontStyle = FontStyle.Normal) : Font

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    ResourceFont(resId, weight, style)
