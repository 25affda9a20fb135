/*
 * UI state for the help screen: submission progress and any error.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class RegistrationHelpScreenState(
    val isSubmitting: Boolean,
    val errorReason: ErrorReason?,
)
