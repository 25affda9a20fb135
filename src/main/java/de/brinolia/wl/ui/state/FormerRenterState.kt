/*
 * Home state for a renter whose contract is terminated. It carries the former-renter items and
 * route together with the badge counts.
 */
package de.brinolia.wl.ui.state

import badgecount.BadgeCounter
import formerrenter.HomeDestination

data class FormerRenterState(
    val badgeCounter: BadgeCounter
) : RenterStateItem {
    override val items = formerRenterItems
    override val route = HomeDestination

    override fun toString(): String = "FormerRenter(badgeCounter=$badgeCounter)"
}
