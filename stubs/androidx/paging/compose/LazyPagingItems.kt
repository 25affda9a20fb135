// Stand-in for paging-compose: LazyPagingItems (machine name c_2) and collectAsLazyPagingItems
// (h_2.a in compiled form). The items collect the flow of PagingData while they stay in the
// composition; reading an item near the end loads the next page, and every change recomposes.
package androidx.paging.compose

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.s_2
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.i1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class LazyPagingItems<T : Any> internal constructor(
    internal val flow: Flow<*>,
    private val scope: CoroutineScope,
    context: CoroutineContext,
) : RememberObserver {
    private val presenter = object : i1_2(null, context, null) {
        override fun onChanged() = updateItemSnapshotList()
    }

    private val items = n0_2(emptyList<Any?>(), o0_2.r)
    private val states = n0_2(presenter.loadState, o0_2.e)
    private var job: Job? = null

    init {
        presenter.a.items = this
    }

    val itemCount: Int get() = (items.value as List<*>).size

    val loadState: CombinedLoadStates get() = states.value as CombinedLoadStates

    /** The item at [index]; reading one of the last loaded items loads the next page. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T? {
        presenter.loadAround(index)
        return (items.value as List<*>)[index] as T?
    }

    /** The item at [index], without loading more. */
    @Suppress("UNCHECKED_CAST")
    fun peek(index: Int): T? = (items.value as List<*>)[index] as T?

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    internal fun updateItemSnapshotList() {
        items.value = presenter.snapshot()
        states.value = presenter.loadState
    }

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { presenter.collectFrom(flow) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

class c_2 internal constructor(flow: Flow<*>, scope: CoroutineScope, context: CoroutineContext) :
    LazyPagingItems<Any>(flow, scope, context) {
    companion object {
        /** updateItemSnapshotList: shows the presenter's present items and load states. */
        @JvmStatic
        fun a(items: c_2) = items.updateItemSnapshotList()
    }
}

internal fun collectPagingItems(c: s_2, flow: Flow<*>, context: CoroutineContext): c_2 {
    c.X(-1418469393)
    val slot = c.M()
    val items = if (slot is c_2 && slot.flow === flow) slot else c_2(flow, c.scope, context).also { c.g0(it) }
    c.q(false)
    return items
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> = collectPagingItems(s_2.current(), this, context) as LazyPagingItems<T>

object h_2 {
    /** collectAsLazyPagingItems(flow) in compiled form. */
    @JvmStatic
    fun a(flow: Flow<*>, composer: Any?): c_2 = collectPagingItems(composer as s_2, flow, EmptyCoroutineContext)
}
