/*
 * Contact data of a renter: an optional nested ApiAddress for mail plus five optional strings;
 * moveOutDate stays a plain string and is not parsed as a date.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContact(
    @Json(name = "mailingAddress") val mailingAddress: ApiAddress? = null,
    @Json(name = "moveOutDate") val moveOutDate: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "mobile") val mobile: String? = null,
)
