package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preferences store of the last visited area. The area is kept by enum name under [KEY], the
 * same name the legacy int was stored under, so LegacyPreferencesMigration writes it in place.
 */
class LastVisitedStore(val dataStore: DataStore<Preferences>) {

    companion object {
        @JvmField
        val KEY: Preferences.Key<String> = stringPreferencesKey(LegacyPreferenceKeys.LAST_VISITED_AREA)
    }
}
