package de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One rental contract of the signed-in user.
 */
@JsonClass(generateAdapter = true)
data class ApiRentalContract(
    @Json(name = "id") val id: String,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "address") val address: String? = null,
    @Json(name = "type") val type: String? = null,
)
