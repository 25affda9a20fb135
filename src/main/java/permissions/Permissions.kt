package permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.l_2

object Permissions {
    /** The state of [permission] for this screen, asked again after each request. */
    @OptIn(ExperimentalPermissionsApi::class)
    fun rememberPermissionState(permission: String, composer: Any?): l_2 =
        com.google.accompanist.permissions.rememberPermissionState(permission) as l_2
}
