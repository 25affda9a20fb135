/*
 * Wraps the add-favorite-object api call as an argument-free suspend function for
 * NetworkFlows.requestFlow to run.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import retrofit2.Response

class AddFavoriteObjectRequest(
    private val dataSource: FavoritesApiDataSource,
    private val objectId: String
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = dataSource.api.addFavoriteObject(objectId)
}
