/*
 * Holds a single required string, serialized under the JSON key title.
 */
package de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAgreementTitleBody(
    @Json(name = "title") val title: String,
)
