/*
 * Request body for a room's sensor settings: name, room type id and active flag, all required and
 * non-null.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitRoomSensorDataBody(
    @Json(name = "roomName") val roomName: String,
    @Json(name = "roomTypeId") val roomTypeId: String,
    @Json(name = "isActive") val isActive: Boolean,
)
