package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a registration: where the app should continue, or nothing for the default flow.
 */
@JsonClass(generateAdapter = true)
data class ApiRegistrationResponse(
    @Json(name = "redirectTarget") val redirectTarget: String? = null,
)
