package de.brinolia.wl.functionality.change.email

import adapter.ApiAdapter
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository

/**
 * Dependencies of the e-mail change screen: the adapter around the e-mail change client and the
 * logout repository, since a changed address ends the session. Holds no logic of its own.
 */
class EmailChangeLoader(
    val apiAdapter: ApiAdapter,
    val logoutRepository: LogoutRepository,
)
