// Stand-in for Compose material's ripple: the indication a pressed element shows. Nothing is
// drawn; the ripple only keeps how it was asked for.
package androidx.compose.material.ripple

import androidx.compose.foundation.rememberIn

/** A ripple indication. */
class f_2(@JvmField val bounded: Boolean, @JvmField val radius: Float, @JvmField val color: Any?)

fun rememberRipple(bounded: Boolean = true, radius: Float = Float.NaN, color: Any? = null): f_2 =
    rememberIn(null, -1280632857) { f_2(bounded, radius, color) }
