package de.brinolia.wl.ui

import contractdetails.ContractDetailsScreenDestination
import de.brinolia.wl.ui.contractarea.inbox.InboxScreenDestination
import de.brinolia.wl.ui.contractarea.start.ContractAreaStartScreenDestination
import de.brinolia.wl.ui.former.renter.FormerRenterStartScreenDestination
import payments.PaymentsScreenDestination
import services.ServiceTabScreenDestination

/** The contract area with its tabs: start, inbox, contract details, payments, services. */
object ContractAreaGraph {
    val root = AreaNavGraph(
        "ContractArea",
        { ContractAreaStartScreenDestination },
        {
            listOf(
                ContractAreaStartScreenDestination, InboxScreenDestination, ContractDetailsScreenDestination,
                PaymentsScreenDestination, ServiceTabScreenDestination, FormerRenterStartScreenDestination,
            )
        },
    )
}
