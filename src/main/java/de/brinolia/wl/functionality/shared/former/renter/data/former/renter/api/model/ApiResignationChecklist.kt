/*
 * Carries a checklist title and its items; the list itself and each entry in it may be null.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResignationChecklist(
    @Json(name = "title") val title: String? = null,
    @Json(name = "items") val items: List<ApiResignationChecklistItem?>? = null,
)
