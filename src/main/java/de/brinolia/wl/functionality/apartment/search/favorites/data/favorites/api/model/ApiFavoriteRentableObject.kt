package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model

/** One object on the favorites list: the favorite's own id and the rentable object it marks. */
data class ApiFavoriteRentableObject(
    val id: String?,
    val objectId: String,
    val createdAt: String? = null,
)
