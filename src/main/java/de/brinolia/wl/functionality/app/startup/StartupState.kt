package de.brinolia.wl.functionality.app.startup

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import staticconfig.StaticConfig

/**
 * The static config as startup reads it: loading it from the server must succeed before startup
 * goes on. The server's config has no registration switch, so registration counts as open.
 */
val StartupDependencies.startupState: Flow<LoadingState<StaticConfig>>
    get() = staticConfigProvider.staticConfig.map { state ->
        when (state) {
            is LoadingSuccess -> LoadingSuccess(StaticConfig(registrationEnabled = true))
            is LoadingError -> state
            LoadingFailure -> LoadingFailure
        }
    }
