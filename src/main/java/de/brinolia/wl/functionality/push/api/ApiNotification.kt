package de.brinolia.wl.functionality.push.api

import rentable.SwitchKind

object ApiNotification {
    /** The kind of a rentable object from its category as the server names it; unknown or missing: OTHER. */
    fun toSwitchKind(category: String?): SwitchKind =
        SwitchKind.entries.firstOrNull { it.name.equals(category, ignoreCase = true) } ?: SwitchKind.OTHER
}
