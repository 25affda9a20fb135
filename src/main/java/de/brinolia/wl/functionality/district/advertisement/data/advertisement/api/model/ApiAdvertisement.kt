/*
 * An advertisement as the server's JSON gives it.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, user and fieldsInfo must be present and non-null in the JSON; the other keys may be missing
 * or null.
 */
@JsonClass(generateAdapter = true)
data class ApiAdvertisement(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "offerType") val offerType: String?,
    @Json(name = "categoryId") val categoryId: Int?,
    @Json(name = "user") val user: ApiAdvertisementUser,
    @Json(name = "fieldsInfo") val fieldsInfo: List<ApiAdvertisementField>,
)
