package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/**
 * Replaces the form state entirely when a submit fails, carrying its reason.
 */
data class ProfileErrorState(
    val reason: ErrorReason
) : ProfileLogoutStateBase {
    // Printed under the short state name "Error".
    override fun toString(): String = "Error(reason=$reason)"
}
