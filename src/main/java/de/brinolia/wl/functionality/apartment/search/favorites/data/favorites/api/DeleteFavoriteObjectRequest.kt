package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Deletes the saved search with [favoriteId]. A null id sends nothing and answers 404, so the
 * request flow reports an error instead of calling the server with a missing path segment.
 */
class DeleteFavoriteObjectRequest(
    private val dataSource: FavoritesApiDataSource,
    private val favoriteId: String?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> {
        val id = favoriteId ?: return Response.error(404, "".toResponseBody(null))
        return dataSource.api.deleteFavoriteSearch(id)
    }
}
