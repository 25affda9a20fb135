package de.brinolia.wl.navigation.extensions

import android.content.Context
import androidx.navigation.NavController
import de.brinolia.wl.ui.state.TabNone
import de.brinolia.wl.ui.state.TabState
import navigationevent.NavigationEvent

/** [navigate] for callers holding the screen's state: it only counts as tab state if it is one. */
object NavigationHandler {
    suspend fun navigate(navController: NavController, context: Context, event: NavigationEvent, state: Any?) =
        de.brinolia.wl.navigation.extensions.navigate(navController, context, event, state as? TabState ?: TabNone)
}
