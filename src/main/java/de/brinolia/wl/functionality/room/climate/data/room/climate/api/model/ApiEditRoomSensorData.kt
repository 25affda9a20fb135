/*
 * Holds a headline, a list of room types, the current room type and guidedTour strings; each is
 * optional.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEditRoomSensorData(
    @Json(name = "headline") val a: String? = null,
    @Json(name = "roomTypes") val b: List<ApiRoomType?>? = null,
    @Json(name = "currentRoomType") val c: ApiRoomType? = null,
    @Json(name = "guidedTour") val d: List<String?>? = null,
)
