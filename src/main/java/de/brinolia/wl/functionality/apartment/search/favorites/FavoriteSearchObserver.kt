package de.brinolia.wl.functionality.apartment.search.favorites

import de.brinolia.wl.functionality.apartment.search.favorites.data.ApartmentSearchFavoritesRepository

/**
 * Gives the favorite search collectors their repository; holds no logic of its own.
 */
class FavoriteSearchObserver(val repository: ApartmentSearchFavoritesRepository)
