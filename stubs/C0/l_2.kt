// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its machine name: a wraps the
// platform node.
package C0

import android.view.accessibility.AccessibilityNodeInfo

class l_2(@JvmField val a: AccessibilityNodeInfo)
