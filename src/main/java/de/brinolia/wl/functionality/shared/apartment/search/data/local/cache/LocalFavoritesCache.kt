package de.brinolia.wl.functionality.shared.apartment.search.data.local.cache

import domain.FavoriteSearchId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Ids of the favorite searches that are synced with the server, kept for the running app so the
 * search screens can mark them without asking the server again.
 */
class LocalFavoritesCache {
    private val ids = MutableStateFlow<Set<FavoriteSearchId>>(emptySet())

    val favoritesFlow: StateFlow<Set<FavoriteSearchId>> = ids.asStateFlow()

    /** Replaces the stored ids with [favoriteSearchIds]. */
    fun saveFavoriteSearchIds(favoriteSearchIds: Set<FavoriteSearchId>) {
        ids.value = favoriteSearchIds
    }
}
