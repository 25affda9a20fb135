// Stand-in for Jetpack Compose's UI graphics: colors (Color, boxed under the machine name r_2
// with its constants and helpers), brushes and the enums vector drawables use. Nothing is drawn.
package androidx.compose.ui.graphics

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
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
