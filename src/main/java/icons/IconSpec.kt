package icons

import androidx.annotation.DrawableRes

/** An icon from the app's drawables, with the text read out for it. */
open class IconSpec(@JvmField @DrawableRes val resId: Int, @JvmField val contentDescription: String? = null) {
    override fun equals(other: Any?) = other is IconSpec && other.resId == resId && other.contentDescription == contentDescription
    override fun hashCode() = resId * 31 + contentDescription.hashCode()
}

/** An icon shown beside a message. */
class IconAsset(@DrawableRes resId: Int, contentDescription: String? = null) : IconSpec(resId, contentDescription)
