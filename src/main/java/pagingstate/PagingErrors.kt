package pagingstate

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** Why the list's first page or a following page failed to load; null while nothing failed. */
fun loadingErrorOf(items: LazyPagingItems<*>): ErrorReason? {
    val states = items.loadState
    val failed = listOf(states.refresh, states.append).firstOrNull { it is LoadState.Error } as LoadState.Error?
    return failed?.let { ErrorReason.of(it.error) }
}
