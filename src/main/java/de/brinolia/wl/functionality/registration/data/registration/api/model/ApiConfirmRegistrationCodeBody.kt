/*
 * Body of the code confirmation: RegistrationApi.confirmCode builds it from the request's id and
 * code, both required.
 */
package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfirmRegistrationCodeBody(
    @Json(name = "id") val id: String,
    @Json(name = "code") val code: String,
)
