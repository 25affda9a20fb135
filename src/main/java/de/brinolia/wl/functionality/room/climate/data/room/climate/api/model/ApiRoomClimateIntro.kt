/*
 * Holds the intro headline, text, page strings and the onboardingSeen flag; unlike the sibling
 * models, its property names match the JSON keys.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRoomClimateIntro(
    @Json(name = "headline") val headline: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "pages") val pages: List<String?>? = null,
    @Json(name = "onboardingSeen") val onboardingSeen: Boolean? = null,
)
