package destinations

import de.brinolia.wl.ui.room.climate.RoomClimateDetailsScreen
import de.brinolia.wl.ui.room.climate.RoomClimateOnboardingContent
import de.brinolia.wl.ui.room.climate.RoomClimateOverviewContent
import de.brinolia.wl.ui.room.climate.SensorEditContent
import de.brinolia.wl.ui.room.climate.SensorListContent

/** A screen of the room climate graph; [content] composes it (given its route pattern). */
open class ClimateDestinationSpec(route: String, private val content: ((String) -> Unit)? = null) : RouteSpec(route) {
    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: androidx.compose.runtime.o_2) {
        content?.invoke(route)
    }
}

/** The list of rooms with their sensors, also shown after the climate onboarding. */
object RoomsSensorListDestination :
    ClimateDestinationSpec("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen={isNavigatedFromOnboardingScreen}", ::SensorListContent)

object RoomSelectionDestination : ClimateDestinationSpec("room_climate_room_selection_screen")

/** The sensor edit of a room, as RoomClimateScreens builds its route. */
object SensorSetupDestination : ClimateDestinationSpec(
    "room_climate_sensor_edit_screen/{roomId}?isEdit={isEdit}&isNavigatedFromOnboarding={isNavigatedFromOnboarding}", ::SensorEditContent,
)

/** The room climate onboarding, shown once the consent is given. */
object ClimateInfoDestination : ClimateDestinationSpec("room_climate_info_screen", ::RoomClimateOnboardingContent)

object VentilationDestination : ClimateDestinationSpec("room_climate_ventilation_screen/{roomId}")

object ClimateSettingsDestination : ClimateDestinationSpec("room_climate_settings_screen")

object ClimateDestinations {
    /** The apartment's climate overview, where the graph starts. */
    @JvmField
    val OVERVIEW = ClimateDestinationSpec("room_climate_screen", ::RoomClimateOverviewContent)

    @JvmField
    val ROOM_DETAILS = ClimateDestinationSpec("room_climate_details_screen/{roomId}", ::RoomClimateDetailsScreen)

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
