/*
 * This callback clears all of the store's preferences once it receives a Success state; other
 * states leave the data unchanged.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import screens.updatePreferences
import states.State
import states.Success

class MigrationCleanupFunction(
    private val store: LastVisitedStore,
) : suspend (State) -> Unit {

    override suspend fun invoke(state: State) {
        if (state is Success) {
            store.dataStore.updatePreferences(ClearPreferencesAction())
        }
    }
}
