/*
 * Moshi model of one labelled value in a contract detail list; both fields may be absent.
 */
package de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiContractDetailItem(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
)
