/*
 * Holds the area status of the room-climate feature with a title and intro text, each null when
 * absent.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRoomClimateAreaInfo(
    @Json(name = "status") val a: ApiAreaStatus? = null,
    @Json(name = "title") val b: String? = null,
    @Json(name = "introText") val c: String? = null,
)
