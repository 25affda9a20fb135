package de.brinolia.wl.functionality.apartment.search.favorites.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

/**
 * Runs after the object [rentableObjectId] was added to the favorites. On success the favorites
 * are loaded again, so the lists and the heart of that object show the new state.
 */
class FavoriteSearchFlow(
    private val repository: ApartmentSearchFavoritesRepository,
    val rentableObjectId: String,
) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            repository.apiSource.refreshEvents.emit(Unit)
        }
    }
}
