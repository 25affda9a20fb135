package storage

import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSource

/** Where the app area the user visited last is stored. */
class LastVisitedRepository(val dataSource: PersistentLastVisitedAreaDataSource)
