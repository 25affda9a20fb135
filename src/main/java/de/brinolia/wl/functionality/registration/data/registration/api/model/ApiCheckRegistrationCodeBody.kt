/*
 * Request body of the code check: RegistrationApi.checkCode fills it from the partner id and the
 * registration code.
 */
package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCheckRegistrationCodeBody(
    @Json(name = "partnerId") val partnerId: String,
    @Json(name = "registrationCode") val registrationCode: String,
)
