/*
 * Deposit record as the server sends it: status and action use apimodel types, while amount,
 * paymentDate, interestRate and balance stay plain strings, so no number or date parsing happens
 * here. Every field is optional and is null when its key is missing.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import apimodel.ApiDepositAction
import apimodel.ApiDepositStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeposit(
    @Json(name = "status") val status: ApiDepositStatus? = null,
    @Json(name = "action") val action: ApiDepositAction? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "paymentDate") val paymentDate: String? = null,
    @Json(name = "interestRate") val interestRate: String? = null,
    @Json(name = "balance") val balance: String? = null,
    @Json(name = "downloadLabel") val downloadLabel: String? = null,
    @Json(name = "downloadUrl") val downloadUrl: String? = null,
    @Json(name = "paymentText") val paymentText: String? = null,
)
