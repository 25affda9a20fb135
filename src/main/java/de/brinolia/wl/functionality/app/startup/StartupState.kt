package de.brinolia.wl.functionality.app.startup

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import navtarget.ForceUpdate
import navtarget.Maintenance
import navtarget.NavTarget
import staticconfig.StaticConfig

/**
 * The static config as startup reads it: loading it from the server must succeed before startup
 * goes on. The server's config has no registration switch, so registration counts as open. When
 * the server's status asks for an update or tells of maintenance, startup stops there instead.
 */
val StartupDependencies.startupState: Flow<LoadingState<StaticConfig>>
    get() = staticConfigProvider.staticConfig.map { state ->
        when (state) {
            is LoadingSuccess -> {
                val status = (staticConfigProvider.appStatus() as? LoadingSuccess)?.value
                val update = status?.forceUpdate
                val maintenance = status?.maintenance
                when {
                    update != null -> LoadingError(StartupStop(ForceUpdate(update.description, update.buttonText, update.appDownloadLink)))
                    maintenance != null -> LoadingError(StartupStop(Maintenance(maintenance.description, maintenance.buttonText)))
                    else -> LoadingSuccess(StaticConfig(registrationEnabled = true))
                }
            }
            is LoadingError -> state
            LoadingFailure -> LoadingFailure
        }
    }

/** Why startup stops before the user's area: the screen the server's status asks for. */
class StartupStop(val target: NavTarget) : ErrorReason(target.toString())
