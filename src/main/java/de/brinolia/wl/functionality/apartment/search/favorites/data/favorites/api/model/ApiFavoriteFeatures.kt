package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model

/** Which favorite functions the server enables for a contract; absent flags count as off. */
data class ApiFavoriteFeatures(
    val favoriteObjects: Boolean = false,
    val favoriteSearches: Boolean = false,
    val pushNotifications: Boolean = false,
)
