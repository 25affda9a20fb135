package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a registration with e-mail and password; origin names where the user came from, if anywhere.
 */
@JsonClass(generateAdapter = true)
data class ApiRegisterBody(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "origin") val origin: String? = null,
)
