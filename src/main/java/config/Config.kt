package config

/** The receiver of a navigation argument's configuration block. */
typealias ConfigurationScope = androidx.navigation.NavArgumentBuilder

/** Hands out the environment repository to those that observe the current environment. */
class EnvironmentProvider(val repository: Any)
