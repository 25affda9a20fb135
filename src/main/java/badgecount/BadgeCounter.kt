package badgecount

/** Unread counts shown on the tab and menu badges; 0 means no badge. */
data class BadgeCounter(
    val inboxCount: Int,
    val badgeCount: Int,
    val indicatorCount: Int,
    val formerRenterCount: Int,
    val contractCount: Int,
    val serviceCount: Int,
)
