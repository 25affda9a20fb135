package de.brinolia.wl.functionality.district.users.data.users.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A member of the district community as other members see them.
 */
@JsonClass(generateAdapter = true)
data class ApiDistrictUser(
    @Json(name = "id") val id: String,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?,
)
