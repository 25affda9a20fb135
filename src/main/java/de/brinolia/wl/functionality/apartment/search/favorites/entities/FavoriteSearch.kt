package de.brinolia.wl.functionality.apartment.search.favorites.entities

/** A saved search as the saved-searches screen shows it and hands to its click callback. */
data class FavoriteSearch(
    val id: String?,
    val name: String,
    val shouldReceivePushNotifications: Boolean,
)
