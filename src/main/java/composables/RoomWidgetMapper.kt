package composables

import climate.RoomWidget
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomWidget
import domain.Trend
import ui.UiUtils

/** Maps the API room tile to [RoomWidget]; absent texts become empty, a missing trend NEUTRAL. */
object RoomWidgetMapper {
    @JvmStatic
    fun toRoomWidget(widget: ApiRoomWidget): RoomWidget = RoomWidget(
        roomId = widget.roomId.orEmpty(),
        roomName = widget.roomName.orEmpty(),
        roomType = widget.roomType.orEmpty(),
        temperature = widget.temperature.orEmpty(),
        temperatureUnit = widget.temperatureUnit.orEmpty(),
        humidity = widget.humidity.orEmpty(),
        humidityUnit = widget.humidityUnit.orEmpty(),
        trend = widget.trend?.let(UiUtils::toRatingType) ?: Trend.NEUTRAL,
    )
}
