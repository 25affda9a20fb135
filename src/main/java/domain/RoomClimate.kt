package domain

import climate.RoomWidget
import errors.SensorErrorInfo

/** How a climate value is rated: good, bad or neither. */
enum class Trend { POSITIVE, NEGATIVE, NEUTRAL }

/** A time span as the server gives it. */
data class Period(val from: String, val to: String)

/** The climate of the whole flat per day; [timestamp] is when it was measured. */
data class ApartmentClimateData(
    val flatName: String,
    val timestamp: Any?,
    val days: List<ApartmentDayClimate>,
    val sensorErrorInfo: SensorErrorInfo?,
)

data class ApartmentDayClimate(
    val period: Period,
    val temperature: String,
    val temperatureUnit: String,
    val averageTemperature: String?,
    val averageTemperatureUnit: String,
    val trend: Trend,
    val roomWidgets: List<RoomWidget>,
)

/** The climate of one room per day. */
data class RoomClimateData(
    val roomId: String,
    val roomTypes: List<String>,
    val flatName: String,
    val timestamp: Any?,
    val days: List<RoomDayClimate>,
    val sensorErrorInfo: SensorErrorInfo?,
)

data class RoomDayClimate(
    val period: Period,
    val trend: Trend,
    val temperature: String,
    val averageTemperature: String?,
    val temperatureUnit: String,
    val humidity: String,
    val humidityUnit: String,
    val lastVentilation: Any?,
    val nextVentilation: Any?,
)

/** Where the user stands with the room climate area. */
enum class AreaState { INTRO, REJECTION, DATA }

data class AreaStateData(val state: AreaState, val userVisibleTitle: String?, val userVisibleIntroText: String?)

/** The text the user agrees to before room climate data is collected. */
data class ConsentData(val headline: String, val text: String)

/** The room types a sensor's room can be given, and the current one. */
data class RoomTypeData(
    val headline: String,
    val roomTypes: List<Any>,
    val currentRoom: Any?,
    val guidedTourContent: List<String>,
)
