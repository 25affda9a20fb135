package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Present when one or more sensors stopped reporting; absent otherwise.
 */
@JsonClass(generateAdapter = true)
data class ApiSensorErrorInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "sensorIds") val sensorIds: List<String?>? = null,
)
