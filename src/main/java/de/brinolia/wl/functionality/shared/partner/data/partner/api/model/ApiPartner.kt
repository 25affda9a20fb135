package de.brinolia.wl.functionality.shared.partner.data.partner.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A partner company whose codes users can register with.
 */
@JsonClass(generateAdapter = true)
data class ApiPartner(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "logoUrl") val logoUrl: String? = null,
    @Json(name = "description") val description: String? = null,
)
