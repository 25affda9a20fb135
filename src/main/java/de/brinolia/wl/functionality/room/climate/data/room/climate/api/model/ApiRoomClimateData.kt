package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Climate of a single room, with one entry per day period.
 */
@JsonClass(generateAdapter = true)
data class ApiRoomClimateData(
    @Json(name = "roomId") val a: String? = null,
    @Json(name = "roomTypes") val b: List<String?>? = null,
    @Json(name = "flatName") val c: String? = null,
    @Json(name = "timestamp") val d: String? = null,
    @Json(name = "days") val e: List<ApiRoomDayClimateData?>? = null,
    @Json(name = "sensorError") val f: ApiSensorErrorInfo? = null,
)
