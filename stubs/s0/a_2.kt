// Stand-in for androidx.core's DrawableCompat (machine name s0.a_2): g = setTint, h = setTintList,
// i = setTintMode.
package s0

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

object a_2 {
    @JvmStatic
    fun g(drawable: Drawable, color: Int) = drawable.setTint(color)

    @JvmStatic
    fun h(drawable: Drawable, tint: ColorStateList?) = drawable.setTintList(tint)

    @JvmStatic
    fun i(drawable: Drawable, mode: PorterDuff.Mode) = drawable.setTintMode(mode)
}
