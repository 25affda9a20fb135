/*
 * The JSON body of a login: user name and password, both required non-null strings.
 */
package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLoginRequest(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
)
