// Stand-in for androidx.core's view helpers: View.allViews, and under machine names X_2.a (the
// views' property animators by view), b_2 = AccessibilityDelegateCompat (c = the platform default
// delegate, e = onInitializeAccessibilityEvent, f = onInitializeAccessibilityNodeInfo) and
// e_2 = ContentInfoCompat.Compat (a = clip, d = flags, f = the platform ContentInfo, g = source).
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import java.util.WeakHashMap

val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).allViews)
        }
    }

object X_2 {
    @JvmField
    val a: WeakHashMap<View, Any?> = WeakHashMap()
}

open class b_2 {
    @JvmField
    val c: View.AccessibilityDelegate = View.AccessibilityDelegate()

    /** The platform delegate that forwards to this one; set it on a view with setAccessibilityDelegate. */
    val bridge: View.AccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) = e(host, event)
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) = f(host, C0.l_2(info))
    }

    open fun e(view: View, event: AccessibilityEvent) = c.onInitializeAccessibilityEvent(view, event)

    open fun f(view: View, info: C0.l_2) = c.onInitializeAccessibilityNodeInfo(view, info.a)
}

interface e_2 {
    fun a(): ClipData?
    fun d(): Int
    fun f(): ContentInfo?
    fun g(): Int
}
