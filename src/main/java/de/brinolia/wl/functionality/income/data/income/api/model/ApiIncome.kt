package de.brinolia.wl.functionality.income.data.income.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The income type and income group the user gave, by key; null when not given.
 */
@JsonClass(generateAdapter = true)
data class ApiIncome(
    @Json(name = "incomeType") val incomeType: String?,
    @Json(name = "incomeGroup") val incomeGroup: String?,
)
