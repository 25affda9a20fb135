/*
 * One confirmation item: a required id and checked flag plus optional text. JSON lacking id or
 * isChecked fails to read.
 */
package de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAgreementConfirmationItem(
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String? = null,
    @Json(name = "isChecked") val isChecked: Boolean,
)
