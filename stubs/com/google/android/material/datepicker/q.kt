// Stand-in for Material's date picker (machine name q): G is the view whose visibility says which
// of its two input modes is shown; getString reads the picker's strings.
package com.google.android.material.datepicker

import android.content.Context
import android.view.View

open class q(private val context: Context, @JvmField val G: View) {
    fun getString(resId: Int): String = context.getString(resId)
}
