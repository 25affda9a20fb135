/*
 * This edit block stores the given area's enum name under LastVisitedStore.KEY.
 * LastVisitedAreaFlowMapper compares against those exact names, so renaming a constant changes
 * what is read back.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import androidx.datastore.preferences.core.MutablePreferences
import model.LastVisitedArea

class SaveLastVisitedAreaAction(
    private val lastVisitedArea: LastVisitedArea,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[LastVisitedStore.KEY] = lastVisitedArea.name
    }
}
