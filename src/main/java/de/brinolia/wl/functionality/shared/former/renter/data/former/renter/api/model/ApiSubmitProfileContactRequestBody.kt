/*
 * Holds a required address kind, optional current and future addresses, and a future-address date
 * kept as a plain string. When read from JSON, only addressKind must be present; the others
 * default to null.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.AddressKind
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitProfileContactRequestBody(
    @Json(name = "addressKind") val addressKind: AddressKind,
    @Json(name = "currentAddress") val currentAddress: ApiAddress? = null,
    @Json(name = "futureAddress") val futureAddress: ApiAddress? = null,
    @Json(name = "futureAddressDate") val futureAddressDate: String? = null,
)
