/*
 * Moshi model of a titled group of contract detail items; the list and each entry may be null.
 */
package de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContractDetailSection(
    @Json(name = "title") val title: String? = null,
    @Json(name = "items") val items: List<ApiContractDetailItem?>? = null,
)
