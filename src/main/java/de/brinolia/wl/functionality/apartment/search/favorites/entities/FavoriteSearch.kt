package de.brinolia.wl.functionality.apartment.search.favorites.entities

import apartmentsearch.StartSearchRequest

/** A saved search as the saved-searches screen shows it and hands to its click callback, with the search it opens. */
data class FavoriteSearch(
    val id: String?,
    val name: String,
    val shouldReceivePushNotifications: Boolean,
    val target: StartSearchRequest,
)
