package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One room tile on the flat climate screen.
 */
@JsonClass(generateAdapter = true)
data class ApiRoomWidget(
    @Json(name = "roomId") val roomId: String? = null,
    @Json(name = "roomName") val roomName: String? = null,
    @Json(name = "roomType") val roomType: String? = null,
    @Json(name = "temperature") val temperature: String? = null,
    @Json(name = "temperatureUnit") val temperatureUnit: String? = null,
    @Json(name = "humidity") val humidity: String? = null,
    @Json(name = "humidityUnit") val humidityUnit: String? = null,
    @Json(name = "trend") val trend: String? = null,
)
