package de.brinolia.wl.functionality.service.data

import dashboard.DashboardFirestoreStorage
import de.brinolia.wl.functionality.data.service.ServiceDataSource
import kotlinx.coroutines.flow.Flow

/** The service tab's entries of a contract, from [service]; [dashboardStorage] backs the dashboard tiles. */
class ServiceRepository(
    val service: ServiceDataSource,
    val dashboardStorage: DashboardFirestoreStorage,
) {
    /** Stored entries first if there are any, then the server's. */
    fun overview(contractId: String): Flow<Map<String, Any?>> = service.overview(contractId)
}
