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
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "contactTimeFrom") val contactTimeFrom: Int? = null,
    @Json(name = "contactTimeTo") val contactTimeTo: Int? = null,
)
