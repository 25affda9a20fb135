/*
 * Error form of OverviewNavigationLambda, carrying one non-null ErrorReason and printing as
 * Error(reason=...).
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class ServiceOverviewError(val reason: ErrorReason) : OverviewNavigationLambda {

    override fun toString(): String = "Error(reason=$reason)"
}
