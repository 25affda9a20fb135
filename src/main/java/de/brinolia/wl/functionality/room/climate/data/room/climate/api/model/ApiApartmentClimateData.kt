package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Climate overview of the whole flat: one entry per day period, newest first as the server sends them.
 */
@JsonClass(generateAdapter = true)
data class ApiApartmentClimateData(
    @Json(name = "flatName") val a: String? = null,
    @Json(name = "timestamp") val b: String? = null,
    @Json(name = "days") val c: List<ApiApartmentDayClimateData?>? = null,
    @Json(name = "sensorError") val d: ApiSensorErrorInfo? = null,
)
