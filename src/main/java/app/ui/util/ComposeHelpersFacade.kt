package app.ui.util

import androidx.navigation.X_2
import androidx.navigation.compose.rememberNavController
import androidx.navigation.m0_2
import androidx.paging.LoadState
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

/** Helpers of the compiled screens under the class name their callers use. */
object ComposeHelpers {
    /** A nav controller remembered in the composition, with [navigators] added. */
    @JvmStatic
    fun rememberController(navigators: Array<m0_2>, composer: Any?): X_2 = rememberNavController(*navigators)

    /**
     * The first load of [items] as a loading state: null while it runs, an error with its reason
     * when it failed, success once the items are there.
     */
    @JvmStatic
    fun loadStateOf(items: androidx.paging.compose.c_2): LoadingState<*>? = when (val refresh = items.loadState.refresh) {
        is LoadState.Loading -> null
        is LoadState.Error -> LoadingError(ErrorReason.of(refresh.error))
        is LoadState.NotLoading -> LoadingSuccess(Unit)
    }
}
