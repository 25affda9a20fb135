/*
 * Declares the body of a sent message: one required text field.
 */
package de.brinolia.wl.functionality.district.conversation.data.conversation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSendMessage(
    @Json(name = "text") val text: String,
)
