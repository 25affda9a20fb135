package contracts

import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository

/**
 * Gives view models the logout repository, so they can react when the user is logged out. Built
 * empty and given its repository right after.
 */
class ContractNumberSource {
    lateinit var logoutRepository: LogoutRepository

    /** The repository the logout events come from, as the flow factories read it. */
    val repository: Any get() = logoutRepository

    /** The holder of the registration service the registration request is sent through. */
    var e: Any? = null
}
