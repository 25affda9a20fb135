// Stand-in for datastore-preferences' SharedPreferencesMigration: copies the listed keys (all keys
// when none are listed) from SharedPreferences into the preferences DataStore once, then removes
// them from the SharedPreferences.
package androidx.datastore.preferences

import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class SharedPreferencesMigration(
    private val produceSharedPreferences: () -> SharedPreferences,
    private val keysToMigrate: Set<String> = emptySet(),
) : DataMigration<Preferences> {
    private val prefs by lazy(produceSharedPreferences)

    private fun keys(): Set<String> = keysToMigrate.ifEmpty { prefs.all.keys }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val present = currentData.asMap().keys.map { it.name }.toSet()
        return keys().any { prefs.contains(it) && it !in present }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val present = currentData.asMap().keys.map { it.name }.toSet()
        val out: MutablePreferences = currentData.toMutablePreferences()
        for ((key, value) in prefs.all) {
            if (key !in keys() || key in present) continue
            when (value) {
                is Boolean -> out[booleanPreferencesKey(key)] = value
                is Float -> out[floatPreferencesKey(key)] = value
                is Int -> out[intPreferencesKey(key)] = value
                is Long -> out[longPreferencesKey(key)] = value
                is String -> out[stringPreferencesKey(key)] = value
                is Set<*> -> out[stringSetPreferencesKey(key)] = value.map { it.toString() }.toSet()
            }
        }
        return out.toPreferences()
    }

    /**
     * The commit result is ignored here, while the datastore class throws an IOException when the
     * commit fails and by default also deletes the preferences file once it is empty.
     */
    override suspend fun cleanUp() {
        val editor = prefs.edit()
        for (k in keys()) editor.remove(k)
        editor.commit()
    }
}
