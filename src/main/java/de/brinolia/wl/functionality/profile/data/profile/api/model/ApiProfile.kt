package de.brinolia.wl.functionality.profile.data.profile.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user's profile.
 */
@JsonClass(generateAdapter = true)
data class ApiProfile(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone") val phone: String?,
)
