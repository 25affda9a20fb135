/*
 * Former-renter info: contact person, address and integration number, each an optional string;
 * address here is text, not an ApiAddress.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFormerRenterInfo(
    @Json(name = "contactPerson") val contactPerson: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "integrationNumber") val integrationNumber: String? = null,
)
