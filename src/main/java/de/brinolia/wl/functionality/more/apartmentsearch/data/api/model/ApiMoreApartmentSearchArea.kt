package de.brinolia.wl.functionality.more.apartmentsearch.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The entries of the apartment-search area of the More tab.
 */
@JsonClass(generateAdapter = true)
data class ApiMoreApartmentSearchArea(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String?,
)
