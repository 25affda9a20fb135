package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where the sensor information document can be opened.
 */
@JsonClass(generateAdapter = true)
data class ApiSensorDocument(
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
)
