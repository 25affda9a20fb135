package de.brinolia.wl.functionality.service.data

import dashboard.DashboardFirestoreStorage
import de.brinolia.wl.functionality.data.service.ServiceDataSource
import kotlinx.coroutines.flow.Flow
import x8.ServiceOverviewResponse

/** The service tab's entries of a contract, from [service]; [dashboardStorage] backs the dashboard tiles. */
class ServiceRepository(
    val service: ServiceDataSource,
    val dashboardStorage: DashboardFirestoreStorage,
) {
    /** Stored entries first if there are any, then the server's; a null contract means all of the user's. */
    fun overview(contractId: String? = null): Flow<ServiceOverviewResponse> = service.overview(contractId)
}
