/*
 * This edit block removes every entry from the given preferences, and MigrationCleanupFunction
 * applies it after a Success state.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import androidx.datastore.preferences.core.MutablePreferences

class ClearPreferencesAction : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
