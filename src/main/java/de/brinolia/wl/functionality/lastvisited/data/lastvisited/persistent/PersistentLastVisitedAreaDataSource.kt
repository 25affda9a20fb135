package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import kotlinx.coroutines.flow.Flow
import model.LastVisitedArea

interface PersistentLastVisitedAreaDataSource {
    /** NONE until an area has been saved. */
    val lastVisitedArea: Flow<LastVisitedArea>

    suspend fun saveLastVisitedArea(area: LastVisitedArea)
}
