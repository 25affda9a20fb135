/*
 * Gives Drawable.setTint a static entry point; the drawable is tinted in place.
 */
package drawablecompat

import android.graphics.drawable.Drawable

object Tinting {
    @JvmStatic
    fun setTint(drawable: Drawable, tint: Int) = drawable.setTint(tint)
}
