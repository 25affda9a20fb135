package de.brinolia.wl.ui.contractarea.service.request

import app.destinations2.ServiceOverviewDestination
import com.ramcosta.composedestinations.spec.Direction
import kc.ConfirmationDialog
import navargs.ServiceOverviewNavArgs

/**
 * The service overview after a request was sent: the user requests tab with the "request sent"
 * dialog. The overview's route carries no label or description, so [navArgs] only names the call.
 */
operator fun ServiceOverviewDestination.invoke(@Suppress("UNUSED_PARAMETER") navArgs: ServiceOverviewNavArgs): Direction =
    createRoute(ConfirmationDialog.REQUEST_SENT)
