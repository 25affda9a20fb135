/*
 * Registration state holding the reason a refresh failed, printed as Error(reason=...).
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class ErrorState(val reason: ErrorReason) : RegistrationState {
    override fun toString(): String = "Error(reason=$reason)"
}
