/*
 * Holds one period of the flat-wide climate under the JSON names given in each @Json annotation;
 * every value, temperatures included, is a nullable string, so no numeric check happens while
 * parsing.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApartmentDayClimateData(
    @Json(name = "from") val a: String? = null,
    @Json(name = "to") val b: String? = null,
    @Json(name = "trend") val c: String? = null,
    @Json(name = "averageTemperatureUnit") val d: String? = null,
    @Json(name = "averageTemperature") val e: String? = null,
    @Json(name = "temperature") val f: String? = null,
    @Json(name = "temperatureUnit") val g: String? = null,
    @Json(name = "roomWidgets") val h: List<ApiRoomWidget?>? = null,
)
