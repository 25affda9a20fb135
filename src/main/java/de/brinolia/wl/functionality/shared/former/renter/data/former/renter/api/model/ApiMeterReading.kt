/*
 * Carries one meter's number, type, last reading, reading date and a hint, all kept as plain
 * strings.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object yields an instance that holds no data.
 */
@JsonClass(generateAdapter = true)
data class ApiMeterReading(
    @Json(name = "meterNumber") val meterNumber: String? = null,
    @Json(name = "meterType") val meterType: String? = null,
    @Json(name = "lastReading") val lastReading: String? = null,
    @Json(name = "readingDate") val readingDate: String? = null,
    @Json(name = "hint") val hint: String? = null,
)
