/*
 * Emits Unit on the data source's refreshEvents after each successful load. Error and failure
 * states emit nothing, so no refresh event follows them.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

class FavoritesRefreshTrigger(private val dataSource: FavoritesApiDataSource) : suspend (LoadingState<*>) -> Unit {

    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            dataSource.refreshEvents.emit(Unit)
        }
    }
}
