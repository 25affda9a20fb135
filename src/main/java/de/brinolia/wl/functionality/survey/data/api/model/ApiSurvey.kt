package de.brinolia.wl.functionality.survey.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A survey offered to the tenants of a contract.
 */
@JsonClass(generateAdapter = true)
data class ApiSurvey(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "isCompleted") val isCompleted: Boolean? = null,
)
