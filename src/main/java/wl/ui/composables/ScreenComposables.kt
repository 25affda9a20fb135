package wl.ui.composables

import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomType
import sensorform.RoomType

object ScreenComposables {
    /** The room climate onboarding page that follows the current one. */
    const val ONBOARDING_NEXT: String = "room_climate_info_screen"

    fun createRoute(route: String): Direction = Direction(route)

    /** The room type the API names; null without an id or a name. */
    fun toRoomTypeUi(type: ApiRoomType): RoomType? {
        val id = type.id ?: return null
        val name = type.name ?: return null
        return RoomType(id, name)
    }
}
