package notificationmodel

/** One notification switch as the settings screen shows it. */
typealias NotificationOption = de.brinolia.wl.functionality.settings.entities.ContractStatus

/** One notification switch as it is sent back: its key and whether it is on. */
data class NotificationSetting(val key: String, val enabled: Boolean)
