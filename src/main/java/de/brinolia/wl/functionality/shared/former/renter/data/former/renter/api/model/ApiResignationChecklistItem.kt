/*
 * Carries one checklist item: its id, title, description, type string and a done flag.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isDone is a nullable Boolean, so a missing value stays distinct from false.
 */
@JsonClass(generateAdapter = true)
data class ApiResignationChecklistItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "isDone") val isDone: Boolean? = null,
)
