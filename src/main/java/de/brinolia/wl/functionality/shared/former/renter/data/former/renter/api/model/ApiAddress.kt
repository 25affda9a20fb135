/*
 * Postal address as it arrives in JSON: five optional strings, each missing or null key leaving
 * its property null, read and written by ApiAddressJsonAdapter.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddress(
    @Json(name = "streetName") val streetName: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "placeName") val placeName: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "additionalAddressInfo") val additionalAddressInfo: String? = null,
)
