/*
 * Holds one period of a single room's climate: from and to bounds, trend, temperature and its
 * average, humidity, and the last and next ventilation. Each is kept as the server's nullable
 * string, with units in separate fields.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRoomDayClimateData(
    @Json(name = "from") val a: String? = null,
    @Json(name = "to") val b: String? = null,
    @Json(name = "trend") val c: String? = null,
    @Json(name = "temperature") val d: String? = null,
    @Json(name = "averageTemperature") val e: String? = null,
    @Json(name = "temperatureUnit") val f: String? = null,
    @Json(name = "humidity") val g: String? = null,
    @Json(name = "humidityUnit") val h: String? = null,
    @Json(name = "lastVentilation") val i: String? = null,
    @Json(name = "nextVentilation") val j: String? = null,
)
