/*
 * Failure state of a finished registration, carrying only its error reason.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class Error(
    val reason: ErrorReason
) : RegistrationFinishedStateBase
