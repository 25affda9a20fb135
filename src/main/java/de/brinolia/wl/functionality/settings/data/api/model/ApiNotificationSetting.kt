package de.brinolia.wl.functionality.settings.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One notification option of the user's settings, switched on or off.
 */
@JsonClass(generateAdapter = true)
data class ApiNotificationSetting(
    @Json(name = "key") val key: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "enabled") val enabled: Boolean,
)
