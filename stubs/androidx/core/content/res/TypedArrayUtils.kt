// Stand-in for androidx.core's TypedArrayUtils and ComplexColorCompat: reading the android:
// attributes of a drawable XML element (present or not, colors, color state lists).
package androidx.core.content.res

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import org.xmlpull.v1.XmlPullParser

/** A color that may be a gradient ([shader]) or a plain [color]. */
class ComplexColorCompat(val shader: Shader?, val colorStateList: ColorStateList?, val color: Int) {
    val isGradient: Boolean get() = shader != null
}

object TypedArrayUtils {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /** The attributes [attrs] of [set], resolved against [theme] when there is one. */
    @JvmStatic
    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        if (theme == null) res.obtainAttributes(set, attrs) else theme.obtainStyledAttributes(set, attrs, 0, 0)

    /** Whether the element [parser] is on sets android:[attrName]. */
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean =
        parser.getAttributeValue(ANDROID_NS, attrName) != null

    @JvmStatic
    fun getNamedColorStateList(
        a: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
        attrName: String,
        resId: Int,
    ): ColorStateList? {
        if (!hasAttribute(parser, attrName)) return null
        val value = TypedValue()
        a.getValue(resId, value)
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            throw UnsupportedOperationException("Failed to resolve attribute at index $resId: $value")
        }
        if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(value.data)
        }
        return a.getColorStateList(resId)
    }

    @JvmStatic
    @JvmOverloads
    fun getNamedComplexColor(
        a: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
        attrName: String,
        resId: Int,
        defaultValue: Int = 0,
    ): ComplexColorCompat {
        if (hasAttribute(parser, attrName)) {
            val value = TypedValue()
            a.getValue(resId, value)
            if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                return ComplexColorCompat(null, null, value.data)
            }
            val list = getNamedColorStateList(a, parser, theme, attrName, resId)
            if (list != null) return ComplexColorCompat(null, list, list.defaultColor)
        }
        return ComplexColorCompat(null, null, defaultValue)
    }
}
