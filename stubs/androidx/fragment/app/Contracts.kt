// Stand-in for the activity-result contracts (machine name W_2, in the fragment package where the
// code finds them): kind 2 = RequestPermission (a permission name in, granted or not out).
// d0_2 = ViewModelProvider.Factory under the fragment library's machine name.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultContract
import androidx.activity.result.PermissionContract
import androidx.lifecycle.ViewModelProvider

class W_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>(), PermissionContract {
    /**
     * Of the activity-result contracts, only RequestPermission exists here, and any other kind
     * fails in this constructor.
     */
    init {
        require(kind == 2) { "W_2 kind $kind" }
    }

    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input as String))

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        val results = intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return false
        return resultCode == android.app.Activity.RESULT_OK && results.any { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        if (context.checkSelfPermission(input as String) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null

    override fun permissionsOf(input: Any?): Array<String> = arrayOf(input as String)

    override fun parsePermissions(permissions: Array<out String>, grantResults: IntArray): Any? =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}

typealias d0_2 = ViewModelProvider.Factory
