/*
 * Carries a payment's amount, due date, reference and text; amount and date stay strings, so no
 * number or date parsing happens here.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPayment(
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "dueDate") val dueDate: String? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "paymentText") val paymentText: String? = null,
)
