// Stand-in for activity-compose's disposable-effect results under a machine name: b_2(target, kind)
// undoes, when its effect leaves the composition, what the effect did. Kind 13: a popup view that
// was added to its window manager is removed again.
package androidx.activity.compose

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class b_2(@JvmField val a: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> {
                val view = a as View
                val windowManager = view.context.getSystemService(WindowManager::class.java)
                if (view.isAttachedToWindow || view.parent != null) windowManager?.removeViewImmediate(view)
            }
            else -> throw IllegalStateException("b_2 kind $kind")
        }
    }
}
