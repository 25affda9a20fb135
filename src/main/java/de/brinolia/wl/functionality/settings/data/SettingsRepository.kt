package de.brinolia.wl.functionality.settings.data

import settings.SettingsDataHolder

/**
 * The notification settings' repository: [dataSource] holds the SettingsApi the settings are read
 * and changed through; the push-token sync goes through the same api.
 */
class SettingsRepository(val dataSource: SettingsDataHolder) {
    val syncSource: Any get() = dataSource
}
