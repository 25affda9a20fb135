/*
 * Builds the flow observed for one rentable object's favorite status, choosing one of two request
 * chains by the variant fixed at construction. Both chains start with a NetworkFlows request flow
 * against the repository's api source. That flow is then joined through K_2 with a
 * repository-backed flow for the same object id.
 */
package de.brinolia.wl.functionality.apartment.search.favorites

import de.brinolia.wl.functionality.apartment.search.favorites.data.ApartmentSearchFavoritesRepository
import de.brinolia.wl.functionality.apartment.search.favorites.data.FavoriteObjectFlow
import de.brinolia.wl.functionality.apartment.search.favorites.data.FavoriteSearchFlow
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.AddFavoriteObjectRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoriteObjectCheckRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesObjectsFetch
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.NoOpFavoriteRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.NoOpFavoriteSync
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows

import kotlinx.coroutines.flow.K_2

class FavoritesFlowFactory(
    val repository: ApartmentSearchFavoritesRepository,
    val variant: Int,
) {
    // Variant 0 posts the object as a favorite; every other variant uses the object check request.
    fun observeFavorite(rentableObjectId: String): K_2 {
        return when (variant) {
            0 -> {
                val apiSource = repository.apiSource
                val request = NetworkFlows.requestFlow(
                    NoOpFavoriteRequest(),
                    AddFavoriteObjectRequest(apiSource, rentableObjectId)
                )
                // The add-request flow is joined directly with FavoriteSearchFlow, with no
                // favorites fetch between them, unlike the other branch.
                K_2(request, FavoriteSearchFlow(repository, rentableObjectId), 1)
            }
            else -> {
                val apiSource = repository.apiSource
                val request = NetworkFlows.requestFlow(
                    NoOpFavoriteSync(),
                    FavoriteObjectCheckRequest(apiSource, rentableObjectId)
                )
                // Any variant other than 0, negatives included, chains three stages: the check
                // request, then FavoritesObjectsFetch on the same api source, then
                // FavoriteObjectFlow for the object.
                val objectsFetch = K_2(request, FavoritesObjectsFetch(apiSource), 1)
                K_2(
                    objectsFetch,
                    FavoriteObjectFlow(repository, rentableObjectId),
                    1
                )
            }
        }
    }
}
