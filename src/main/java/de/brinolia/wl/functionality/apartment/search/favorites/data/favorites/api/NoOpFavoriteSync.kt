/*
 * Does nothing; FavoritesFlowFactory passes it alongside the object check request.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

class NoOpFavoriteSync : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
    }
}
