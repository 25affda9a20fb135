package de.brinolia.wl.ui.surveys.state

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Callbacks of the camera permission request; [variant] picks one:
 * 5 - the request's result: reads the permission status again, so the screen follows the answer;
 * 6 - a DisposableEffect asking for the permission each time the screen starts, until disposed.
 */
class StateCallbacks(private val variant: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (variant) {
        5 -> {
            (first as? com.google.accompanist.permissions.l_2)?.refreshPermissionStatus()
            Unit
        }
        else -> {
            val owner = first as LifecycleOwner
            val launcher = second as ActivityResultLauncher<String>
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) launcher.launch("android.permission.CAMERA")
            }
            owner.lifecycle.addObserver(observer)
            (arg as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
