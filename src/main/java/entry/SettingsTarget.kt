package entry

/** Which screen's settings are loaded: the settings screen's or the login's. */
enum class SettingsTarget { SETTINGS, LOGIN }
