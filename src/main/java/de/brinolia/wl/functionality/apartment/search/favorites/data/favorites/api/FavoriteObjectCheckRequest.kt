package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import retrofit2.Response

/**
 * The counterpart of [AddFavoriteObjectRequest]: removes the object from the favorites. Each
 * invocation sends a fresh delete request for the same objectId.
 */
class FavoriteObjectCheckRequest(
    private val dataSource: FavoritesApiDataSource,
    private val objectId: String,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = dataSource.api.deleteFavoriteObject(objectId)
}
