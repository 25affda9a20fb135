/*
 * Carries an account holder, IBAN, mandate reference and text, all as nullable strings.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No format check runs on iban here; it is stored exactly as given.
 */
@JsonClass(generateAdapter = true)
data class ApiSepaRepeat(
    @Json(name = "accountHolder") val accountHolder: String? = null,
    @Json(name = "iban") val iban: String? = null,
    @Json(name = "mandateReference") val mandateReference: String? = null,
    @Json(name = "text") val text: String? = null,
)
