package de.brinolia.wl.functionality.shared.user.redirect.resolver.data

import redirecttarget.IntendedUserActionTarget
import useraction.UserAction

/** Records where to go after sign-in; the startup flow reads and consumes it through [data]. */
class RedirectResolver(
    val data: RedirectStore,
) {
    /** The user wanted to do [action] before being asked to sign in; replaces an earlier one. */
    fun setIntendedRedirect(action: UserAction) {
        data.intendedTarget.target = IntendedUserActionTarget(action)
    }
}
