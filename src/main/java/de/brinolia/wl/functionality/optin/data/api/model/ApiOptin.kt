package de.brinolia.wl.functionality.optin.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One consent the user can give or withdraw.
 */
@JsonClass(generateAdapter = true)
data class ApiOptin(
    @Json(name = "key") val key: String,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "checked") val checked: Boolean,
)
