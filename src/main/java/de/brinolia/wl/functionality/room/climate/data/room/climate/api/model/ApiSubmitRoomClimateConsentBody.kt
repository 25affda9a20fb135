/*
 * Request body carrying only whether the user gave consent; consentGiven is non-null and required.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitRoomClimateConsentBody(
    @Json(name = "consentGiven") val consentGiven: Boolean,
)
