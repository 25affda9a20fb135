/*
 * Moshi model of one confirmation item: its id and whether it is checked, both required.
 */
package de.brinolia.wl.functionality.shared.contract.conclusion.data.contract.conclusion.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProspectCollectionConfirmationItem(
    @Json(name = "id") val id: String,
    @Json(name = "isChecked") val isChecked: Boolean,
)
