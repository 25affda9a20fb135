package dashboard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard tiles last loaded, per contract, kept for the running app so the dashboard shows
 * them at once when opened again.
 */
class DashboardFirestoreStorage {
    private val documents = MutableStateFlow<Map<String, Map<String, Any?>>>(emptyMap())

    val dashboards: StateFlow<Map<String, Map<String, Any?>>> = documents.asStateFlow()

    fun get(contractId: String): Map<String, Any?>? = documents.value[contractId]

    fun put(contractId: String, dashboard: Map<String, Any?>) {
        documents.value = documents.value + (contractId to dashboard)
    }

    fun clear() {
        documents.value = emptyMap()
    }
}
