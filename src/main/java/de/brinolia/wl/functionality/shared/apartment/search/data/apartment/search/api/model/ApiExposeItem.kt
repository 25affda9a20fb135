/*
 * One entry of an ApiExposeSection: a title with its description, either of which may be missing.
 */
package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiExposeItem(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
)
