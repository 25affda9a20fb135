package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One room of the sensor list with the sensor placed in it.
 */
@JsonClass(generateAdapter = true)
data class ApiRoomsSensorData(
    @Json(name = "roomId") val roomId: String? = null,
    @Json(name = "roomName") val roomName: String? = null,
    @Json(name = "roomType") val roomType: String? = null,
    @Json(name = "sensorId") val sensorId: String? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "temperature") val temperature: String? = null,
    @Json(name = "humidity") val humidity: String? = null,
)
