package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import kotlinx.coroutines.flow.MutableSharedFlow

class FavoritesApiDataSource(val api: FavoritesApi) {
    /**
     * Each value asks the favorites lists to load again from the server. With replay = 1 a
     * collector that subscribes later still gets the last event, and the seeded Unit makes the
     * first collector load at once.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1)

    init {
        refreshEvents.tryEmit(Unit)
    }
}
