package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import de.brinolia.wl.functionality.environment.data.store.PreferencesDataStoreDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import model.LastVisitedArea

/**
 * Keeps the last visited area in the "last_visited_area" preferences file; values from the old
 * SharedPreferences are carried over by LegacyPreferencesMigration on first read.
 */
class PersistentLastVisitedAreaDataSourceImpl(val context: Context) : PersistentLastVisitedAreaDataSource {

    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        PreferencesDataStoreDelegate("last_visited_area") { listOf(LegacyPreferencesMigration(it)) }

    private val dataStore: DataStore<Preferences>
        get() = dataStoreDelegate.getValue(context, delegatedProperties[0])

    val store: LastVisitedStore
        get() = LastVisitedStore(dataStore)

    /** A read error other than an I/O error ends the flow with that error. */
    override val lastVisitedArea: Flow<LastVisitedArea> = flow {
        dataStore.data.catch(IoErrorRecoveryFunction()).collect(LastVisitedAreaFlowMapper(this))
    }

    override suspend fun saveLastVisitedArea(area: LastVisitedArea) {
        dataStore.edit(SaveLastVisitedAreaAction(area))
    }

    companion object {
        /** The properties handed to the delegate; entry 0 is the data store. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PersistentLastVisitedAreaDataSourceImpl::dataStore)
    }
}
