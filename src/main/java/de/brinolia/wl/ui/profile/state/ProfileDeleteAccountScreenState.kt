/*
 * Delete-account screen state: whether a submit runs, and its error.
 */
package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class ProfileDeleteAccountScreenState(
     val isSubmitting: Boolean,
     val errorReason: ErrorReason?
)
