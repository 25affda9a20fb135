/*
 * Pairs an optional ConfirmationDialog with a required ServiceTabType.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import servicemodel.ConfirmationDialog
import servicemodel.ServiceTabType

data class ServiceScreenNavArgs(
    val confirmationDialog: ConfirmationDialog?,
    val selectedTab: ServiceTabType
)
