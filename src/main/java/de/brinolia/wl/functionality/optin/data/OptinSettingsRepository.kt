package de.brinolia.wl.functionality.optin.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import optin.OptinResponseHolder

/** The opt-ins of the settings, changed one at a time over [api]. */
class OptinSettingsRepository(private val api: OptinApi) {
    /** The data source holding the opt-in api, as the settings flow factory reads it. */
    val dataSource: Any get() = OptinResponseHolder(api)

    /** Sends whether the opt-in [key] is [checked]. */
    fun updateOptin(key: String, checked: Boolean): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ _: Unit -> Unit }) { api.updateOptin(key, checked) }
}
