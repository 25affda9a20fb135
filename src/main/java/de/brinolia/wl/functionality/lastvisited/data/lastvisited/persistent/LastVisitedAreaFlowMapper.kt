/*
 * This collector turns each Preferences snapshot into a LastVisitedArea by reading the string
 * under LastVisitedStore.KEY, then forwards the result downstream.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import model.LastVisitedArea

class LastVisitedAreaFlowMapper(
    private val upstream: FlowCollector<LastVisitedArea>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The strings match the enum names that SaveLastVisitedAreaAction writes. A missing key
        // (null) or an unrecognised string gives NONE.
        upstream.emit(
            when (value[LastVisitedStore.KEY]) {
                "TENANT" -> LastVisitedArea.TENANT
                "APARTMENT_SEARCH" -> LastVisitedArea.APARTMENT_SEARCH
                else -> LastVisitedArea.NONE
            },
        )
    }
}
