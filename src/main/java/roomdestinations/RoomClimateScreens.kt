package roomdestinations

import com.ramcosta.composedestinations.spec.Direction
import direction.directionOf
import navargs.serializeStringArgument

/** Routes of the room climate screens that take arguments. */
object RoomClimateScreens {
    /**
     * The route of screen [kind] for the room [roomId]; 4 is the room's sensor edit screen
     * ([isEdit], [isFromOnboarding]).
     */
    fun buildRoute(kind: Int, roomId: String, isEdit: Boolean, isFromOnboarding: Boolean): Direction {
        val room = serializeStringArgument("roomId", roomId)
        return when (kind) {
            4 -> directionOf("room_climate_sensor_edit_screen/$room?isEdit=$isEdit&isNavigatedFromOnboarding=$isFromOnboarding")
            else -> throw IllegalArgumentException("No room climate screen $kind")
        }
    }
}
