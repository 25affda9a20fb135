// Stand-in for Material Components' RippleUtils (machine name o4.a_2): a(colors) = the ripple
// colors to use, transparent when none are given.
package o4

import android.content.res.ColorStateList
import android.graphics.Color

object a_2 {
    @JvmStatic
    fun a(colors: ColorStateList?): ColorStateList = colors ?: ColorStateList.valueOf(Color.TRANSPARENT)
}
