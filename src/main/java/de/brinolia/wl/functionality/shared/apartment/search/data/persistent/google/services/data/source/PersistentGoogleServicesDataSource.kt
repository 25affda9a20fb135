package de.brinolia.wl.functionality.shared.apartment.search.data.persistent.google.services.data.source

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import de.brinolia.wl.functionality.environment.data.store.PreferencesDataStoreDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps in the "google_services" preferences file whether Google services (maps, push) may be
 * used on this device. Nothing stored means they may.
 */
class PersistentGoogleServicesDataSource(val context: Context) {

    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        PreferencesDataStoreDelegate("google_services")

    private val dataStore: DataStore<Preferences>
        get() = dataStoreDelegate.getValue(context, delegatedProperties[0])

    val googleServicesEnabled: Flow<Boolean>
        get() = dataStore.data.map { it[KEY] ?: true }

    suspend fun setGoogleServicesEnabled(value: Boolean) {
        dataStore.edit(GoogleServicesPreferencesUpdate(value, null))
    }

    companion object {
        val KEY: Preferences.Key<Boolean> = booleanPreferencesKey("google_services_enabled")

        /** The properties handed to the delegate; entry 0 is the data store. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PersistentGoogleServicesDataSource::dataStore)
    }
}
