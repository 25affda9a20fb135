package de.brinolia.wl.ui

import contractdetails.ContractDetailsScreenDestination
import de.brinolia.wl.ui.contractarea.inbox.InboxScreenDestination
import de.brinolia.wl.ui.contractarea.start.ContractAreaStartScreenDestination
import de.brinolia.wl.ui.former.renter.FormerRenterStartScreenDestination
import dotdestination.DotBadgeDestination
import payments.PaymentsScreenDestination
import services.ServiceTabScreenDestination

/**
 * The contract area: one nested graph per tab of the bottom bar (start, contract details, payments,
 * services, inbox, more, and the former renter's start), so a tab is left by leaving its graph.
 */
object ContractAreaGraph {
    val startTab = AreaNavGraph("contract_area_start_tab", { ContractAreaStartScreenDestination }, { listOf(ContractAreaStartScreenDestination) })
    val contractDetailsTab = AreaNavGraph("contract_details_tab", { ContractDetailsScreenDestination }, { listOf(ContractDetailsScreenDestination) })
    val paymentsTab = AreaNavGraph("payments_tab", { PaymentsScreenDestination }, { listOf(PaymentsScreenDestination) })
    val servicesTab = AreaNavGraph("services_tab", { ServiceTabScreenDestination }, { listOf(ServiceTabScreenDestination) })
    val inboxTab = AreaNavGraph("inbox_tab", { InboxScreenDestination }, { listOf(InboxScreenDestination) })
    val moreTab = AreaNavGraph("more_tab", { DotBadgeDestination }, { listOf(DotBadgeDestination) })
    val formerRenterStartTab = AreaNavGraph("former_renter_start_tab", { FormerRenterStartScreenDestination }, { listOf(FormerRenterStartScreenDestination) })

    val root = AreaNavGraph(
        "ContractArea",
        { startTab },
        { emptyList() },
        { listOf(startTab, contractDetailsTab, paymentsTab, servicesTab, inboxTab, moreTab, formerRenterStartTab) },
    )
}
