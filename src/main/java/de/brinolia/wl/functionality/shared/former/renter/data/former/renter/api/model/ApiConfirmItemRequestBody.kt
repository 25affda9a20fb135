/*
 * Pairs a contractId with an itemId, both required non-null strings with no defaults.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfirmItemRequestBody(
    @Json(name = "contractId") val contractId: String,
    @Json(name = "itemId") val itemId: String,
)
