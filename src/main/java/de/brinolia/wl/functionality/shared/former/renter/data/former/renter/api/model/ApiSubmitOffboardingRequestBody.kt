/*
 * Holds two optional strings, serialized under the JSON keys moveOutDate and reason; either may be
 * null or absent.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitOffboardingRequestBody(
    @Json(name = "moveOutDate") val moveOutDate: String? = null,
    @Json(name = "reason") val reason: String? = null,
)
