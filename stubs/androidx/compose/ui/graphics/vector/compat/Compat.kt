// Stand-in for Jetpack Compose's UI vector-drawable parsing helpers: the attribute sets of a
// vector drawable's tags and a parser that reads named floats and tracks changing configurations.
package androidx.compose.ui.graphics.vector.compat

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser

/** The attributes each vector-drawable tag is read with, in the order the readers index them. */
object AndroidVectorResources {
    @JvmField
    val STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

    @JvmField
    val STYLEABLE_VECTOR_DRAWABLE_GROUP = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    )

    @JvmField
    val STYLEABLE_VECTOR_DRAWABLE_PATH = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType,
    )

    @JvmField
    val STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH = intArrayOf(android.R.attr.name, android.R.attr.pathData)
}

class AndroidVectorParser(@JvmField val xmlParser: XmlPullParser, var config: Int = 0) {
    fun updateConfig(resConfig: Int) {
        config = config or resConfig
    }

    /** The float at [index] of [typedArray] when the tag has attribute [attrName], else [defaultValue]. */
    fun getNamedFloat(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val has = xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
        val result = if (has) typedArray.getFloat(index, defaultValue) else defaultValue
        updateConfig(typedArray.changingConfigurations)
        return result
    }
}
