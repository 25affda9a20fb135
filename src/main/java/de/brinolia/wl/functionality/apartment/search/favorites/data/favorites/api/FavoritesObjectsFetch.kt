package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

/**
 * After a favorite object changed on the server, asks the favorite objects to load again. Only a
 * success fires the event; errors leave the lists as they are.
 */
class FavoritesObjectsFetch(private val dataSource: FavoritesApiDataSource) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            dataSource.refreshEvents.emit(Unit)
        }
    }
}
