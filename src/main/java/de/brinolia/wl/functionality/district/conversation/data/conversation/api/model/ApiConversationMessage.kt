/*
 * Declares one conversation message as read from JSON: a required numeric id, with sender, text
 * and send time as optional strings.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConversationMessage(
    @Json(name = "id") val id: Long,
    @Json(name = "senderId") val senderId: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "sentAt") val sentAt: String?,
)
