package de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A modernization agreement of a contract with the items the tenant confirms.
 */
@JsonClass(generateAdapter = true)
data class ApiModernizationAgreement(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "documentUrl") val documentUrl: String? = null,
    @Json(name = "items") val items: List<ApiAgreementConfirmationItem>? = null,
)
