// Stand-in for androidx.activity's result API: contracts, launchers and the registry that starts
// the request and hands the result back (through onActivityResult / onRequestPermissionsResult).
package androidx.activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** A result known without starting anything (e.g. a permission already granted), or null. */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}

/** A contract that asks for runtime permissions; the registry requests them from the activity. */
interface PermissionContract {
    fun permissionsOf(input: Any?): Array<String>
    fun parsePermissions(permissions: Array<out String>, grantResults: IntArray): Any?
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    abstract fun unregister()
}

class ActivityResultRegistry(private val activity: Activity) {
    private class Pending(val contract: ActivityResultContract<*, *>, val callback: (Any?) -> Unit)

    private val pending = HashMap<Int, Pending>()
    private var nextCode = 0x10000

    @Suppress("UNCHECKED_CAST")
    fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        val sync = contract.getSynchronousResult(activity, input)
        if (sync != null) {
            callback(sync.value)
            return
        }
        val code = nextCode++
        pending[code] = Pending(contract, callback as (Any?) -> Unit)
        if (contract is PermissionContract) {
            activity.requestPermissions(contract.permissionsOf(input), code)
        } else {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(contract.createIntent(activity, input), code)
        }
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val p = pending.remove(requestCode) ?: return false
        p.callback(p.contract.parseResult(resultCode, data))
        return true
    }

    fun dispatchPermissions(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        val p = pending.remove(requestCode) ?: return false
        val contract = p.contract as PermissionContract
        p.callback(contract.parsePermissions(permissions, grantResults))
        return true
    }
}
