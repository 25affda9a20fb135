/*
 * Postal address of a rentable object, in which each part is optional.
 */
package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ApiApartmentAddressJsonAdapter for this class. Every field defaults to null, so {}
 * reads as an empty address.
 */
@JsonClass(generateAdapter = true)
data class ApiApartmentAddress(
    @Json(name = "street") val street: String? = null,
    @Json(name = "houseNumber") val houseNumber: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "district") val district: String? = null,
)
