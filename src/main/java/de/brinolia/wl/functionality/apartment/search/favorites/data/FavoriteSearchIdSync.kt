/*
 * After each successful load, stores the ids of favorite searches marked synced in the local
 * cache; other states are ignored.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import domain.FavoriteSearchId
import search.FavoriteSearchEntity

class FavoriteSearchIdSync(private val repository: ApartmentSearchFavoritesRepository) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            // For example, entities (synced, "a"), (synced, null) and (unsynced, "b") save only
            // FavoriteSearchId("a"). Elements that are not FavoriteSearchEntity throw when the
            // lambda reads them.
            val ids = (state.value as Iterable<FavoriteSearchEntity>)
                .filter { it.details.synced }
                .mapNotNull {
                    it.details.id?.let(::FavoriteSearchId)
                }.toSet()

            repository.localSource.saveFavoriteSearchIds(ids)
        }
    }
}
