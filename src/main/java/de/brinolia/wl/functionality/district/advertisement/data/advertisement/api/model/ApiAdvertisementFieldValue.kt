/*
 * One field id with its value, the element of the fields list in ApiCreateAdvertisement.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAdvertisementFieldValue(
    @Json(name = "fieldId") val fieldId: Int,
    @Json(name = "value") val value: String?,
)
