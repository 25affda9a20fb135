package de.brinolia.wl.functionality.config.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.config.data.api.StaticConfigApi
import de.brinolia.wl.functionality.config.data.api.model.ApiAppStatus
import de.brinolia.wl.functionality.config.data.api.model.ApiStaticConfig
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the static configuration from the server. A loaded configuration is kept for the rest of
 * the process; an error is not kept, so the next collector asks the server again.
 */
class StaticConfigProvider(private val api: StaticConfigApi) {
    private val lock = Mutex()
    private var loaded: LoadingSuccess<ApiStaticConfig>? = null

    val staticConfig: Flow<LoadingState<ApiStaticConfig>> = flow {
        val state = lock.withLock {
            loaded ?: NetworkFlows.load({ config: ApiStaticConfig -> config }, { api.getStaticConfig() })
                .also { if (it is LoadingSuccess) loaded = it }
        }
        emit(state)
    }

    /** Asked at each start, unlike the configuration. */
    suspend fun appStatus(): LoadingState<ApiAppStatus> = NetworkFlows.load({ status: ApiAppStatus -> status }, { api.getAppStatus() })
}
