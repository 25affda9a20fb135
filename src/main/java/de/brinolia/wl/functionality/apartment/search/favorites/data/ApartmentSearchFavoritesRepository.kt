/*
 * Holds the remote favorites api source and the local cache together.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data

import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApiDataSource
import de.brinolia.wl.functionality.shared.apartment.search.data.local.cache.LocalFavoritesCache

class ApartmentSearchFavoritesRepository(
    val apiSource: FavoritesApiDataSource,
    val localSource: LocalFavoritesCache
) {
    /**
     * Read once at construction, so it keeps the flow localSource held at that moment.
     */
    val favoritesFlow = localSource.favoritesFlow
}
