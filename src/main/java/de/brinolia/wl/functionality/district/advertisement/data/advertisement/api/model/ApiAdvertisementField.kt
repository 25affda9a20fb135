package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One form field of an advertisement with the value the author entered.
 */
@JsonClass(generateAdapter = true)
data class ApiAdvertisementField(
    @Json(name = "fieldId") val fieldId: Int,
    @Json(name = "label") val label: String?,
    @Json(name = "inputType") val inputType: Int?,
    @Json(name = "isRequired") val isRequired: Boolean?,
    @Json(name = "value") val value: String?,
)
