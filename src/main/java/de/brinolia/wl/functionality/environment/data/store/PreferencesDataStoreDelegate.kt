package de.brinolia.wl.functionality.environment.data.store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreK2
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Gives one preferences DataStore (as the k_2 compiled callers cast it to) per file name for the whole process, kept in
 * files/datastore/<name>.preferences_pb of the application context. DataStore refuses two live
 * instances on one file, so instances are shared through [stores] rather than per delegate.
 */
class PreferencesDataStoreDelegate(
    private val name: String,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val appContext = thisRef.applicationContext ?: thisRef
        val file = File(appContext.filesDir, "datastore/$name.preferences_pb")
        return synchronized(stores) {
            stores.getOrPut(file.absolutePath) {
                DataStoreK2(PreferenceDataStoreFactory.create(migrations = produceMigrations(appContext)) { file })
            }
        }
    }

    private companion object {
        val stores = HashMap<String, DataStore<Preferences>>()
    }
}
