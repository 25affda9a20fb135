/*
 * Bank account details as sent by the server: seven optional fields, two of them typed by apimodel
 * types and the rest strings, with every absent key giving null.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.ApiBankAccountStatus
import apimodel.ApiPaymentMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankAccountInfo(
    @Json(name = "name") val name: String? = null,
    @Json(name = "status") val status: ApiBankAccountStatus? = null,
    @Json(name = "iban") val iban: String? = null,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "paymentMethod") val paymentMethod: ApiPaymentMethod? = null,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "paymentKindDescription") val paymentKindDescription: String? = null,
)
