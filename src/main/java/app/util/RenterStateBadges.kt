package app.util

import badgecount.BadgeCounter
import de.brinolia.wl.ui.state.RenterState

/** A current renter's badge counts, under the name the bar content reads. */
val RenterState.badgeCounts: BadgeCounter get() = badgeCounter
