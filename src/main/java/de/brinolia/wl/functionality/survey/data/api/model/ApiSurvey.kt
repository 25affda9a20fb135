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
    @Json(name = "introTitle") val introTitle: String? = null,
    @Json(name = "introText") val introText: String? = null,
    @Json(name = "finalizeText") val finalizeText: String? = null,
    /** Set for surveys answered in the app; those without it open [url] in a web view. */
    @Json(name = "numberOfQuestions") val numberOfQuestions: Int? = null,
)
