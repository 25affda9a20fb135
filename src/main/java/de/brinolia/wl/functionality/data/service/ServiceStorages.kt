package de.brinolia.wl.functionality.data.service

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import x8.ServiceOverviewResponse

interface ServiceApi {
    /** The service tab's entries of one contract, or of all the user's contracts when it is null. */
    @GET("Service/Overview")
    suspend fun getServiceOverview(@Query("contractId") contractId: String?): Response<ServiceOverviewResponse>
}

/**
 * The service entries last loaded, per contract, kept for the running app so the service tab
 * shows them at once when opened again.
 */
class ServiceFirestoreStorage {
    private val documents = MutableStateFlow<Map<String?, ServiceOverviewResponse>>(emptyMap())

    val overviews: StateFlow<Map<String?, ServiceOverviewResponse>> = documents.asStateFlow()

    fun get(contractId: String?): ServiceOverviewResponse? = documents.value[contractId]

    fun put(contractId: String?, overview: ServiceOverviewResponse) {
        documents.value = documents.value + (contractId to overview)
    }

    fun clear() {
        documents.value = emptyMap()
    }
}

/**
 * Loads the service entries from the server.
 */
class ServiceRemoteStorage(val api: ServiceApi) {
    suspend fun load(contractId: String?): Response<ServiceOverviewResponse> = api.getServiceOverview(contractId)
}

/**
 * The service tab's entries: the stored ones first, then fresh ones from the server, which
 * replace the stored ones once they arrive.
 */
class ServiceDataSource(
    val context: Context,
    val firestoreStorage: ServiceFirestoreStorage,
    val remoteStorage: ServiceRemoteStorage,
) {
    /** Emits the stored entries if any, then the server's; a failed load leaves the stored ones. */
    fun overview(contractId: String?): Flow<ServiceOverviewResponse> = kotlinx.coroutines.flow.flow {
        firestoreStorage.get(contractId)?.let { emit(it) }
        val response = remoteStorage.load(contractId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            firestoreStorage.put(contractId, body)
            emit(body)
        }
    }
}
