package climate

import domain.Trend

/** The measure a climate info entry explains; the selection chips switch between them. */
enum class ClimateType {
    TEMPERATURE,
    HUMIDITY,
}

/** Optional call to action shown under a climate info entry. */
data class ClimateAction(
    val title: String,
    val subtitle: String?,
    val url: String?,
)

/**
 * One entry of the climate info screen: what [type] means, how the room is rated on it, the
 * summary value with its text, the temperature ([leftValue]) and humidity ([rightValue]) cards and
 * an optional note below them.
 */
data class ClimateInfo(
    val type: ClimateType?,
    val rating: Trend,
    val title: String,
    val description: String,
    val summaryValue: String,
    val summaryText: String,
    val leftValue: String,
    val rightValue: String,
    val note: String?,
)

/** One room tile on the flat climate screen. */
data class RoomWidget(
    val roomId: String,
    val roomName: String,
    val roomType: String,
    val temperature: String,
    val temperatureUnit: String,
    val humidity: String,
    val humidityUnit: String,
    val trend: Trend,
)
