/*
 * Request body carrying a required account holder and IBAN; neither may be null or omitted.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitContractDepositRequestBody(
    @Json(name = "accountHolder") val accountHolder: String,
    @Json(name = "iban") val iban: String,
)
