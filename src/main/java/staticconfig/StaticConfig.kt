package staticconfig

/** The settings the app reads at start-up: whether new users may register. */
data class StaticConfig(val registrationEnabled: Boolean)
