/*
 * Home state for a renter with a contract that is not terminated. It pairs the renter items and
 * route with the badge counts.
 */
package de.brinolia.wl.ui.state

import badgecount.BadgeCounter
import renter.RenterHomeDestination

data class RenterState(
    val badgeCounter: BadgeCounter
) : RenterStateItem {
    override val items = renterItems
    override val route = RenterHomeDestination

    override fun toString(): String = "Renter(badgeCounter=$badgeCounter)"
}
