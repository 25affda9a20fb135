/*
 * Wire model of a rentable object, as ApartmentSearchApi returns it from search and getObject.
 */
package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, latitude, longitude, address and isHighlighted have no defaults, so the JSON must carry each
 * of them; every other field falls back to null. rent and rooms are Double, so a value such as 2.5
 * rooms fits.
 */
@JsonClass(generateAdapter = true)
data class ApiRentableObject(
    @Json(name = "id") val id: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "category") val category: String? = null,
    @Json(name = "images") val images: List<String>? = null,
    @Json(name = "address") val address: ApiApartmentAddress,
    @Json(name = "title") val title: String? = null,
    @Json(name = "area") val area: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "isHighlighted") val isHighlighted: Boolean,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "rent") val rent: Double? = null,
    @Json(name = "rooms") val rooms: Double? = null,
)
