// Stand-in for Jetpack Compose's UI color spaces (ColorSpace = c_2, the named spaces in d_2).
// Colors are kept as packed sRGB; a space only says how its components map to sRGB.
package androidx.compose.ui.graphics.colorspace

import kotlin.math.pow

/** A color space: [toSrgb] maps its three components to gamma-encoded sRGB (0..1). */
abstract class c_2(val name: String) {
    abstract fun toSrgb(v0: Float, v1: Float, v2: Float): FloatArray

    override fun toString() = name
}

private class Srgb : c_2("sRGB IEC61966-2.1") {
    override fun toSrgb(v0: Float, v1: Float, v2: Float) = floatArrayOf(v0, v1, v2)
}

/** Oklab (L, a, b), converted through linear sRGB. */
private class Oklab : c_2("Oklab") {
    override fun toSrgb(v0: Float, v1: Float, v2: Float): FloatArray {
        val l = (v0 + 0.3963377774f * v1 + 0.2158037573f * v2).pow(3)
        val m = (v0 - 0.1055613458f * v1 - 0.0638541728f * v2).pow(3)
        val s = (v0 - 0.0894841775f * v1 - 1.2914855480f * v2).pow(3)
        return floatArrayOf(
            encode(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s),
            encode(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s),
            encode(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s),
        )
    }

    private fun encode(c: Float): Float {
        val v = if (c <= 0.0031308f) 12.92f * c else 1.055f * c.toDouble().pow(1 / 2.4).toFloat() - 0.055f
        return v.coerceIn(0f, 1f)
    }
}

/** The named color spaces: c is sRGB, t is Oklab. */
object d_2 {
    @JvmField val c: c_2 = Srgb()
    @JvmField val t: c_2 = Oklab()
}
