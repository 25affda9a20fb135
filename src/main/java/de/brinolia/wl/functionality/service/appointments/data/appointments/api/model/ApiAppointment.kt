package de.brinolia.wl.functionality.service.appointments.data.appointments.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A free appointment slot for a service visit.
 */
@JsonClass(generateAdapter = true)
data class ApiAppointment(
    @Json(name = "id") val id: String,
    @Json(name = "date") val date: String,
    @Json(name = "timeFrom") val timeFrom: String? = null,
    @Json(name = "timeTo") val timeTo: String? = null,
)
