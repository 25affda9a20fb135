/*
 * Request body for one reading: the meter number, reading value and reading date, all required
 * non-null strings.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSubmitMeterReadingRequestBody(
    @Json(name = "meterNumber") val meterNumber: String,
    @Json(name = "reading") val reading: String,
    @Json(name = "readingDate") val readingDate: String,
)
