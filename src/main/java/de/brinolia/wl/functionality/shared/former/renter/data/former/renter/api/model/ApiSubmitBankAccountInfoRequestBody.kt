/*
 * Request body with a required name and IBAN and an optional bank name.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kotlin callers must pass name and iban, since neither has a default; bankName may be left out.
 */
@JsonClass(generateAdapter = true)
data class ApiSubmitBankAccountInfoRequestBody(
    @Json(name = "name") val name: String,
    @Json(name = "iban") val iban: String,
    @Json(name = "bankName") val bankName: String? = null,
)
