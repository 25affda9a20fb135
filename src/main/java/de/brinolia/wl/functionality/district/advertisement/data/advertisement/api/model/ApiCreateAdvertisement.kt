package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for creating or replacing an advertisement.
 */
@JsonClass(generateAdapter = true)
data class ApiCreateAdvertisement(
    @Json(name = "type") val type: String,
    @Json(name = "categoryId") val categoryId: Int?,
    @Json(name = "fields") val fields: List<ApiAdvertisementFieldValue>,
)
