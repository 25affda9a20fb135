// Stand-in for Accompanist permissions: a permission's state answered by the Android host
// (granted, or denied with or without a rationale), refreshed after each request, and the request
// itself sent through an activity result launcher. l_2 is the state under its machine name, b_2.v
// the result callback that ignores the answer, n_2 the callback that refreshes the state before
// passing the answer on, m_2 the effect that hands the launcher to the state while it is composed.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PermissionContract
import androidx.compose.runtime.S_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

@RequiresOptIn("Accompanist permissions are experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi

sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted

val PermissionStatus.shouldShowRationale: Boolean
    get() = (this as? PermissionStatus.Denied)?.shouldShowRationale ?: false

interface PermissionState {
    val permission: String
    val status: PermissionStatus
    fun launchPermissionRequest()
}

class l_2(override val permission: String, private val context: Context, private val activity: Activity?) : PermissionState {
    override var status: PermissionStatus by mutableStateOf(currentStatus())
        private set

    /** The launcher that asks for the permission, set while the state is composed. */
    var launcher: ActivityResultLauncher<String>? = null

    override fun launchPermissionRequest() {
        val current = launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
        current.launch(permission)
    }

    /** status under its machine name. */
    fun b(): PermissionStatus = status

    /** Reads the status again from the host, e.g. after a request or when the screen resumes. */
    fun refreshPermissionStatus() {
        status = currentStatus()
    }

    private fun currentStatus(): PermissionStatus =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(activity?.shouldShowRequestPermissionRationale(permission) ?: false)
        }
}

/** The result callback that does nothing with the answer (v). */
class b_2 private constructor() : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = Unit

    companion object {
        @JvmField
        val v = b_2()
    }
}

/** The request's result: refreshes [state], then hands the answer to [onPermissionResult]. */
class n_2(private val state: l_2, private val onPermissionResult: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        state.refreshPermissionStatus()
        onPermissionResult(granted == true)
    }
}

/** Gives [launcher] to [state] while composed and takes it back when disposed. */
class m_2(private val state: l_2, private val launcher: ActivityResultLauncher<*>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.launcher = launcher as ActivityResultLauncher<String>
        return scope.onDispose { state.launcher = null }
    }
}

/** Asks for one runtime permission; the answer is whether it was granted. */
class RequestPermissionContract : ActivityResultContract<String, Boolean>(), PermissionContract {
    override fun createIntent(context: Context, input: String): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        intent?.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            ?.any { it == PackageManager.PERMISSION_GRANTED } == true

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null

    override fun permissionsOf(input: Any?): Array<String> = arrayOf(input as String)

    override fun parsePermissions(permissions: Array<out String>, grantResults: IntArray): Any? =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}

/** The activity a context belongs to, or null. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

@ExperimentalPermissionsApi
fun rememberPermissionState(permission: String, onPermissionResult: (Boolean) -> Unit = b_2.v): PermissionState {
    val context = s_2.current().k(LocalContext)
    val state = remember(permission) { l_2(permission, context, context.findActivity()) }
    val contract = remember { RequestPermissionContract() }
    val launcher = rememberLauncherForActivityResult(contract) { granted: Boolean ->
        state.refreshPermissionStatus()
        onPermissionResult(granted)
    }
    S_2.b(state, launcher, m_2(state, launcher), s_2.current())
    return state
}
