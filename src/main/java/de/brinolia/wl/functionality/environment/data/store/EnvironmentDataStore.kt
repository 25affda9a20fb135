/*
 * Persists the chosen environment name as one string preference, read as a flow and written
 * through an atomic edit.
 */
package de.brinolia.wl.functionality.environment.data.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the name of the environment the user picked. No stored name means the production
 * environment.
 */
class EnvironmentDataStore(private val context: Context) {

    /**
     * Created on first use; the delegate keys its shared store by file, so every instance reaches
     * the same one.
     */
    private val dataStore by lazy { delegate.getValue(context, ::selectedEnvironment) }

    val selectedEnvironment: Flow<String?>
        get() = dataStore.data.map { it[KEY] }

    /**
     * Null removes the key, which makes selectedEnvironment emit null again.
     */
    suspend fun selectEnvironment(name: String?) {
        dataStore.edit { preferences ->
            if (name == null) preferences.remove(KEY) else preferences[KEY] = name
        }
    }

    private companion object {
        val KEY = stringPreferencesKey("selected_environment")
        val delegate = PreferencesDataStoreDelegate("environment")
    }
}
