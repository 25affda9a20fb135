package de.brinolia.wl.functionality.apartment.search.favorites.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

/**
 * Runs after the object [rentableObjectId] was removed from the favorites. Success loads the
 * favorites again; an error keeps the object shown as a favorite.
 */
class FavoriteObjectFlow(
    private val repository: ApartmentSearchFavoritesRepository,
    val rentableObjectId: String,
) : suspend (LoadingState<*>) -> Unit {
    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            repository.apiSource.refreshEvents.emit(Unit)
        }
    }
}
