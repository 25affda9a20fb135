package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Text of the room-climate data consent.
 */
@JsonClass(generateAdapter = true)
data class ApiConsent(
    @Json(name = "headline") val a: String? = null,
    @Json(name = "text") val b: String? = null,
)
