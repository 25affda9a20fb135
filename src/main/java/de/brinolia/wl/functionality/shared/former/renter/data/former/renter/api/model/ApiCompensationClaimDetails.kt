/*
 * Claim details: an optional header plus a required, non-null list of sections, so a missing or
 * null sections key makes parsing fail.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompensationClaimDetails(
    @Json(name = "headerValue") val headerValue: String? = null,
    @Json(name = "sections") val sections: List<ApiCompensationClaimSection>,
)
