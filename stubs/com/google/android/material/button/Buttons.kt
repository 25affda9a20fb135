// Stand-in for Material components' buttons: MaterialButton (I = whether it is checked, its
// background set through setInternalBackground) and MaterialButtonToggleGroup (c(i) = whether
// child i is shown; E is the group's default style attribute).
package com.google.android.material.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

open class MaterialButton(context: Context) : Button(context) {
    @JvmField
    var I = false

    fun setInternalBackground(background: Drawable?) {
        super.setBackgroundDrawable(background)
    }
}

open class MaterialButtonToggleGroup(context: Context) : LinearLayout(context) {
    fun c(index: Int): Boolean = getChildAt(index).visibility != View.GONE

    companion object {
        @JvmField
        val E = android.R.attr.buttonStyle
    }
}
