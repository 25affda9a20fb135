package de.brinolia.wl.functionality.delete.user

import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository

/**
 * Deletes the account through the api held by [source] and then logs out with
 * [logoutRepository].
 */
class DeleteUserRepository(
    val logoutRepository: LogoutRepository,
    source: l_2,
) {
    val dataSource = DataSource(source.c)

    /** [api] is the DeleteUserApi the l_2 wrapper holds. */
    class DataSource(val api: Any?)
}
