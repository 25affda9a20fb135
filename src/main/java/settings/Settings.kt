package settings

import com.ramcosta.composedestinations.spec.Direction
import destinations.RouteSpec

/** Holds the settings' data source: the settings API or the static configuration. */
class SettingsDataHolder(val api: Any?)

/** The settings repository a view model reads the settings through. */
class SettingsRepositoryHolder(val holder: SettingsDataHolder)

object SettingsDestinations {
    val overview: Direction = RouteSpec("settings_screen")
}
