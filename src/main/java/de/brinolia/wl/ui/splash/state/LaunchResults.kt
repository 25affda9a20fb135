package de.brinolia.wl.ui.splash.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import launch.LaunchResult
import launch.RedirectResult
import launch.SessionResult
import redirecttarget.IntendedUserActionTarget
import redirecttarget.RedirectDestination
import redirecttarget.RedirectTarget
import registration.RegistrationState

/**
 * Startup's redirect targets as the launch results the splash navigates by: a successful state's
 * RedirectTarget becomes its LaunchResult, every other state passes on unchanged.
 */
class LaunchResultFlow(private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { state ->
            val target = (state as? LoadingSuccess<*>)?.value
            collector.emit(if (target is RedirectTarget) LoadingSuccess(launchResultOf(target)) else state)
        }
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
