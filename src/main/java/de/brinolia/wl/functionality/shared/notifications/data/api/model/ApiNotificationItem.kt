package de.brinolia.wl.functionality.shared.notifications.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the notification center.
 */
@JsonClass(generateAdapter = true)
data class ApiNotificationItem(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "isRead") val isRead: Boolean,
)
