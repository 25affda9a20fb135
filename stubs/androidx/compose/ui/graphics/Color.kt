// Stand-in for Jetpack Compose's UI graphics: colors (Color, boxed under the machine name r_2
// with its constants and helpers), brushes and the enums vector drawables use. Nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.asModifier

/** A color as a packed ARGB value in [a] (sRGB, 0xAARRGGBB in the low 32 bits). */
class r_2(@JvmField val a: Long) {
    val value: Long get() = a

    override fun equals(other: Any?) = other is r_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = i(a)

    companion object {
        /** Black. */
        @JvmField val c: Long = 0xFF000000L
        /** Transparent. */
        @JvmField val g: Long = 0x00000000L
        /** Unspecified: no color given. */
        @JvmField val h: Long = 0x10L shl 32
        /** White. */
        @JvmField val j: Long = 0xFFFFFFFFL

        val Unspecified = r_2(h)
        val Black = r_2(c)
        val White = r_2(j)
        val Transparent = r_2(g)

        /** Blends [fg] over [bg] (compositeOver). */
        @JvmStatic
        fun a(fg: Long, bg: Long): Long {
            val fa = alpha(fg)
            val ba = alpha(bg)
            val oa = fa + ba * (1 - fa)
            if (oa == 0f) return g
            fun ch(shift: Int): Float =
                (((fg shr shift) and 0xff) / 255f * fa + ((bg shr shift) and 0xff) / 255f * ba * (1 - fa)) / oa
            return argb(oa, ch(16), ch(8), ch(0))
        }

        /** copy(alpha = [alpha]) of [color]. */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long =
            ((Math.round(alpha.coerceIn(0f, 1f) * 255).toLong() shl 24) or (color and 0xFFFFFFL))

        /** The color's text, as Color(r, g, b, a). */
        @JvmStatic
        fun i(color: Long): String =
            "Color(${((color shr 16) and 0xff) / 255f}, ${((color shr 8) and 0xff) / 255f}, ${(color and 0xff) / 255f}, ${alpha(color)}, sRGB IEC61966-2.1)"

        /** convert(colorSpace): colors are kept in sRGB, so the color stays as it is. */
        @JvmStatic
        fun a(color: Long, colorSpace: androidx.compose.ui.graphics.colorspace.c_2): Long = color

        internal fun alpha(color: Long): Float = ((color shr 24) and 0xff) / 255f

        internal fun argb(alpha: Float, red: Float, green: Float, blue: Float): Long =
            (Math.round(alpha * 255).toLong() shl 24) or (Math.round(red * 255).toLong() shl 16) or
                (Math.round(green * 255).toLong() shl 8) or Math.round(blue * 255).toLong()
    }
}

typealias Color = r_2

/** A color from an Android color int. */
fun Color(color: Int): Color = r_2(color.toLong() and 0xFFFFFFFFL)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = r_2(r_2.argb(alpha, red, green, blue))

fun Color.toArgb(): Int = a.toInt()

sealed class Brush

class SolidColor(val value: Color) : Brush()

class ShaderBrush(val shader: android.graphics.Shader) : Brush()

enum class BlendMode { SrcOver, SrcIn, SrcAtop, Modulate, Screen, Plus }

enum class PathFillType { NonZero, EvenOdd }

enum class StrokeCap { Butt, Round, Square }

enum class StrokeJoin { Miter, Round, Bevel }

/** A shape: only its name is kept. */
interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

/** An image in memory: an Android bitmap. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) : H_2 {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

/** An image a canvas draws (ImageBitmap and the like). */
interface H_2

/** Shadow: a color, offset and blur radius; [d] is none. */
class L_2(@JvmField val color: Long = 0xFF000000L, @JvmField val offset: Long = 0L, @JvmField val blurRadius: Float = 0f) {
    companion object {
        @JvmField
        val d = L_2()
    }
}

/** The graphics helpers under their machine names. */
object y_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(v0, v1, v2, alpha, colorSpace), kept as packed sRGB. */
    @JvmStatic
    fun b(v0: Float, v1: Float, v2: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.c_2): Long {
        val rgb = colorSpace.toSrgb(v0, v1, v2)
        return r_2.argb(alpha.coerceIn(0f, 1f), rgb[0], rgb[1], rgb[2])
    }

    /** Modifier.graphicsLayer(block): recorded; headless, the layer block never runs. */
    @JvmStatic
    fun t(modifier: androidx.compose.ui.r_2?, block: Any?): androidx.compose.ui.Modifier =
        modifier.asModifier().then(androidx.compose.ui.Modifier.PlainElement("graphicsLayer", listOf(block)))
}
