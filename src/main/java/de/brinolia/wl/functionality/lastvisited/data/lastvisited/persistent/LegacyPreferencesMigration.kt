/*
 * This DataStore migration moves legacy last-visited values, stored as Ints in the app's
 * SharedPreferences, into Preferences as enum-name strings. shouldMigrate, migrate and cleanUp all
 * work from LegacyPreferenceKeys.keys.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import model.LastVisitedArea
import ui.UiUtils
import util.createPreferenceKey

class LegacyPreferencesMigration(
    private val context: Context,
) : DataMigration<Preferences> {

    private val sharedPreferences =
        UiUtils.getAppPreferences(context.applicationContext)

    /**
     * After the legacy keys are removed, the whole default preferences file is deleted if nothing
     * else is left in it.
     */
    override suspend fun cleanUp() {
        sharedPreferences.edit {
            LegacyPreferenceKeys.keys.forEach { key ->
                remove(key)
            }
        }

        if (sharedPreferences.all.isEmpty()) {
            context.deleteSharedPreferences(context.packageName + "_preferences")
        }
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val storedKeys = sharedPreferences.all.keys
        // Returns true if at least one legacy key is still present in SharedPreferences.
        return LegacyPreferenceKeys.keys.any { it in storedKeys }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val newKeys = currentData.asMap().keys.map { it.name }
        // Keys that already exist in currentData are skipped, so existing new-format values are
        // never overwritten.
        val oldEntries = sharedPreferences.all.filterKeys { !newKeys.contains(it) }

        return currentData.toMutablePreferences().apply {
            oldEntries.forEach { entry ->
                if (entry.key !in LegacyPreferenceKeys.keys || entry.value !is Int) return@forEach

                // For example, a stored value of 2 becomes TENANT. Values outside 0 to 2 map to
                // null and are not written.
                val value = when (entry.value) {
                    0 -> LastVisitedArea.NONE
                    1 -> LastVisitedArea.APARTMENT_SEARCH
                    2 -> LastVisitedArea.TENANT
                    else -> null
                }

                // The enum name is written under a key with the same name as the legacy key.
                value?.let { this[createPreferenceKey(entry.key)] = it.name }
            }
        }.toPreferences()
    }
}
