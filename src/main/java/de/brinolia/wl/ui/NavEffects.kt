package de.brinolia.wl.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController
import de.brinolia.wl.navigation.extensions.navigate
import de.brinolia.wl.ui.state.TabNone
import de.brinolia.wl.ui.state.TabState
import kotlinx.coroutines.CoroutineScope
import navevents.NavEventProvider
import kotlin.coroutines.Continuation

/**
 * Effect of the main screen: runs every navigation event of [provider] on [navController]. Tab
 * targets consult the tab state found in [uiState] (TabNone when it holds none).
 */
class NavEventHandler(
    private val provider: NavEventProvider,
    private val navController: NavController,
    private val context: Context,
    private val uiState: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.events.collect { event ->
            val tabState = (uiState.value as? TabState) ?: (uiState.value as? TabStateHolder)?.tabState ?: TabNone
            navigate(navController, context, event, tabState)
        }
    }
}

/** A main screen state that knows the selected tab. */
interface TabStateHolder {
    val tabState: TabState
}

/**
 * Effect run when the current destination changes: while it is one of the app's own screens
 * ([destinations], the lock screen included), the identity lock timer is reset.
 */
class IdentityLockHandler(
    private val destinations: Set<*>,
    private val resetIdentityLock: () -> Unit,
    private val currentDestination: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentDestination.value in destinations) resetIdentityLock()
    }
}

/** Told about each destination the nav host shows. */
interface DestinationListener {
    fun onDestinationChanged(destination: Any?)
}

/**
 * Effect (launched once) that hands each destination the nav host shows to the main view model,
 * when it listens.
 */
class DestinationHandler(
    private val currentDestination: State<*>,
    private val viewModel: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = viewModel as? DestinationListener ?: return
        snapshotFlow { currentDestination.value }.collect { listener.onDestinationChanged(it) }
    }
}
