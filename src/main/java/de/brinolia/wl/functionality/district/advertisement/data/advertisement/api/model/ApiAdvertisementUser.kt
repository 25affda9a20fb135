package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The author of an advertisement; id is the author's e-mail address.
 */
@JsonClass(generateAdapter = true)
data class ApiAdvertisementUser(
    @Json(name = "id") val id: String?,
    @Json(name = "firstName") val firstName: String?,
)
