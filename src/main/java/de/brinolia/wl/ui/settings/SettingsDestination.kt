package de.brinolia.wl.ui.settings

import com.ramcosta.composedestinations.spec.Direction

/**
 * The settings sub-screens the settings list opens. The name alone (the companion) is the settings
 * screen itself, as a place to pop back to.
 */
enum class SettingsDestination(override val route: String) : Direction {
    NOTIFICATIONS("settings_notifications_screen"),
    LEGAL("settings_optin_screen"),
    ACCOUNT("settings_block_users_screen");

    companion object : Direction {
        override val route: String get() = "settings_screen"
    }
}
