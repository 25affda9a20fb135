/*
 * One labelled line of a claim section; both label and content may be absent and then stay null.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompensationClaimRow(
    @Json(name = "label") val label: String? = null,
    @Json(name = "content") val content: String? = null,
)
