package xmlutils

import org.xmlpull.v1.XmlPullParser

private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

/** Whether the current tag declares the android: attribute [name]. */
fun XmlPullParser.hasAttribute(name: String): Boolean = getAttributeValue(ANDROID_NS, name) != null
