package destinations

/** A screen of the room climate graph. */
open class ClimateDestinationSpec(route: String) : RouteSpec(route)

/** The list of rooms with their sensors, also shown after the climate onboarding. */
object RoomsSensorListDestination :
    ClimateDestinationSpec("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen={isNavigatedFromOnboardingScreen}")

object RoomSelectionDestination : ClimateDestinationSpec("room_climate_room_selection_screen")

object SensorSetupDestination : ClimateDestinationSpec("room_climate_sensor_setup_screen/{roomId}")

object ClimateInfoDestination : ClimateDestinationSpec("room_climate_info_screen")

object VentilationDestination : ClimateDestinationSpec("room_climate_ventilation_screen/{roomId}")

object ClimateSettingsDestination : ClimateDestinationSpec("room_climate_settings_screen")

object ClimateDestinations {
    /** The apartment's climate overview, where the graph starts. */
    @JvmField
    val OVERVIEW = ClimateDestinationSpec("room_climate_screen")

    @JvmField
    val ROOM_DETAILS = ClimateDestinationSpec("room_climate_details_screen/{roomId}")

    @JvmField
    val SENSOR_STATUS: ClimateDestinationSpec = RoomsSensorListDestination

    @JvmField
    val SENSOR_REJECTION = ClimateDestinationSpec("room_climate_rejection_screen")

    @JvmField
    val HISTORY = ClimateDestinationSpec("room_climate_history_screen/{roomId}")

    @JvmField
    val INFO = ClimateDestinationSpec("room_climate_sensor_info_screen")
}

/** The room climate screens opened from the climate overview's menu. */
object RoomClimateDestinations {
    val imprint = RouteSpec("room_climate_imprint_screen")
    val manual = RouteSpec("room_climate_manual_screen")
    val appLink = RouteSpec("room_climate_app_link_screen")
}
