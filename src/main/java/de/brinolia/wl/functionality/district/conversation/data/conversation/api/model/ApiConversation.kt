package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConversation(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "participantIds") val participantIds: List<String>?,
    @Json(name = "messages") val messages: List<ApiConversationMessage>,
    /** The other participant, as the server sees it for the asking user. */
    @Json(name = "participantId") val participantId: String? = null,
)
