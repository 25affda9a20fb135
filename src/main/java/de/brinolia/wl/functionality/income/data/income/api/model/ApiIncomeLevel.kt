/*
 * The JSON shape of one income choice; both key and label are required strings.
 */
package de.brinolia.wl.functionality.income.data.income.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIncomeLevel(
    @Json(name = "key") val key: String,
    @Json(name = "label") val label: String,
)
