// Stand-in for Material's internal views: CheckableImageButton (w = checked, x = checkable) and
// NavigationMenuItemView (R = whether its item is checkable).
package com.google.android.material.internal

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageButton

open class CheckableImageButton(context: Context) : ImageButton(context) {
    @JvmField
    var w = false

    @JvmField
    var x = true
}

open class NavigationMenuItemView(context: Context) : FrameLayout(context) {
    @JvmField
    var R = false
}
