package de.brinolia.wl.functionality.change.password

import com.google.android.gms.internal.location.g_2
import de.brinolia.wl.functionality.change.password.data.change.password.api.PasswordApiClient
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow

/**
 * Changes the signed-in user's password. [apiHolder] carries the [PasswordApiClient] in its c
 * field, as DependencyProvider builds it.
 */
class PasswordService(
    val logoutRepository: LogoutRepository,
    val apiHolder: g_2,
) {
    /** A cold flow: each collection sends the change once and emits its single loading state. */
    fun changePassword(currentPassword: String, newPassword: String): Flow<LoadingState<Unit>> {
        val client = apiHolder.c as PasswordApiClient
        return NetworkFlows.requestFlow(
            mapper = { body: Unit -> body },
            networkCall = { client.changePassword(currentPassword, newPassword) },
        )
    }
}
