package de.brinolia.wl.ui.splash.state

import de.brinolia.wl.functionality.app.startup.StartupStop
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import launch.LaunchResult
import navargs.serializeStringArgument
import navtarget.ForceUpdate
import navtarget.Maintenance
import navtarget.NavTarget
import launch.RedirectResult
import launch.SessionResult
import redirecttarget.IntendedUserActionTarget
import redirecttarget.RedirectDestination
import redirecttarget.RedirectTarget
import registration.RegistrationState

/**
 * Startup's redirect targets as the launch results the splash navigates by: a successful state's
 * RedirectTarget becomes its LaunchResult, a stop the server's status asks for (update,
 * maintenance) leads to its screen with the server's texts, every other state passes on unchanged.
 */
class LaunchResultFlow(private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { state ->
            val target = (state as? LoadingSuccess<*>)?.value
            val stop = ((state as? LoadingError)?.reason as? StartupStop)?.target
            collector.emit(
                when {
                    target is RedirectTarget -> LoadingSuccess(launchResultOf(target))
                    stop != null -> LoadingSuccess(launchResultOf(stop))
                    else -> state
                },
            )
        }
    }
}

private fun launchResultOf(stop: NavTarget): LaunchResult = when (stop) {
    is ForceUpdate -> RedirectResult(
        "force_update_screen",
        mapOf(
            "description" to serializeStringArgument("description", stop.description),
            "buttonText" to serializeStringArgument("buttonText", stop.buttonText),
            "appDownloadLink" to serializeStringArgument("appDownloadLink", stop.appDownloadLink),
        ),
    )
    else -> (stop as Maintenance).let {
        RedirectResult(
            "maintenance_screen",
            mapOf(
                "description" to serializeStringArgument("description", it.description),
                "buttonText" to serializeStringArgument("buttonText", it.buttonText),
            ),
        )
    }
}

/**
 * Signed out (registration or not) leads to login; a user without a known role, or one who still
 * has to register as landlord, to the welcome screen; tenants and resumed actions into the app;
 * the apartment search area to its start screen.
 */
fun launchResultOf(target: RedirectTarget): LaunchResult = when (target) {
    is RegistrationState -> SessionResult.SIGNED_OUT
    RedirectDestination.Welcome, RedirectDestination.MiniRegistration -> SessionResult.SETUP_REQUIRED
    RedirectDestination.Tenant -> SessionResult.SIGNED_IN
    RedirectDestination.Home ->
        RedirectResult("apartment_search_start_screen", mapOf("isNavigatedFromLandingPage" to "false"))
    is IntendedUserActionTarget -> SessionResult.SIGNED_IN
    else -> SessionResult.SIGNED_IN
}
