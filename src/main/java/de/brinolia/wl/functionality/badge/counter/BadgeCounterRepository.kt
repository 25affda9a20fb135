package de.brinolia.wl.functionality.badge.counter

import badgecount.BadgeCounter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the unread counts shown on the tab and menu badges. Null means not known yet; readers
 * show zeros for it.
 */
class BadgeCounterRepository {
    val badgeCounts = MutableStateFlow<BadgeCounter?>(null)

    fun update(counter: BadgeCounter?) {
        badgeCounts.value = counter
    }
}
