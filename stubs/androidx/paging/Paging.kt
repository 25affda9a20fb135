// Stand-in for androidx.paging: PagingData (a page-loading function with its first key), the load
// states, and the presenter (i1_2) that loads pages one after the other as items are read, under
// the real names and the machine names the code calls (c1_2 = the untyped base of PagingData).
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** What a presenter takes as its data before it knows the item type. */
abstract class c1_2

/**
 * A paged list: [load] gives the page for a key, starting with [initialKey]; a page whose next
 * key is null is the last.
 */
class PagingData<T : Any>(
    val initialKey: Any?,
    val load: suspend (key: Any?) -> Page<T>,
) : c1_2() {
    class Page<T : Any>(val data: List<T>, val nextKey: Any?)

    companion object {
        fun <T : Any> empty(): PagingData<T> = from(emptyList())

        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null) { Page(data, null) }
    }
}

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) = other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode() = endOfPaginationReached.hashCode()
        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString() = "Loading"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && other.error == error
        override fun hashCode() = error.hashCode()
        override fun toString() = "Error(error=$error)"
    }
}

/** The state of the first load ([refresh]) and of loads before and after the loaded items. */
data class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/**
 * The presenter of paged data (PagingDataPresenter): keeps the items loaded so far and loads the
 * next page when the last loaded item is read. [mainContext] is where pages are loaded and the
 * items change; [cached] is data to show before the flow gives any. [onChanged] runs after every
 * change of the items or load states; [a].items is the list view they belong to.
 */
open class i1_2(
    @Suppress("UNUSED_PARAMETER") callback: Any?,
    private val mainContext: CoroutineContext,
    cached: c1_2?,
) {
    class Listener {
        @JvmField
        var items: Any? = null
    }

    @JvmField
    val a = Listener()

    private val loaded = ArrayList<Any?>()
    private var data: PagingData<*>? = cached as? PagingData<*>
    private var nextKey: Any? = null
    private var scope: CoroutineScope? = null
    private var job: Job? = null

    var loadState = CombinedLoadStates(LoadState.Loading, NOT_LOADING_END, LoadState.NotLoading(false))
        private set

    fun snapshot(): List<Any?> = ArrayList(loaded)

    /** Item [index] is being read: reading the last loaded item starts loading the next page. */
    fun loadAround(index: Int) {
        if (index >= loaded.size - 1) loadNext()
    }

    /** Shows each PagingData of [flow] in turn; a new one replaces the items of the one before. */
    suspend fun collectFrom(flow: Flow<*>) = withContext(mainContext) {
        flow.collectLatest { value ->
            coroutineScope {
                scope = this
                data = value as PagingData<*>
                start()
                awaitCancellation()
            }
        }
    }

    /** Loads the items again from the first page. */
    fun refresh() {
        if (scope == null) return
        start()
    }

    /** Repeats the load that failed. */
    fun retry() {
        when {
            loadState.refresh is LoadState.Error -> start()
            loadState.append is LoadState.Error -> loadNext()
        }
    }

    protected open fun onChanged() {}

    private fun start() {
        job?.cancel()
        loaded.clear()
        nextKey = data?.initialKey
        load(refresh = true)
    }

    private fun loadNext() {
        if (job?.isActive == true || loadState.refresh !is LoadState.NotLoading) return
        if (loadState.append.endOfPaginationReached) return
        load(refresh = false)
    }

    private fun load(refresh: Boolean) {
        val source = data ?: return
        val target = scope ?: return
        val key = nextKey
        job = target.launch {
            setState(refresh, LoadState.Loading)
            val page = try {
                source.load(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setState(refresh, LoadState.Error(e))
                return@launch
            }
            loaded.addAll(page.data)
            nextKey = page.nextKey
            val end = LoadState.NotLoading(page.nextKey == null)
            loadState = if (refresh) CombinedLoadStates(LoadState.NotLoading(false), NOT_LOADING_END, end)
            else loadState.copy(append = end)
            onChanged()
        }
    }

    private fun setState(refresh: Boolean, state: LoadState) {
        loadState = if (refresh) loadState.copy(refresh = state) else loadState.copy(append = state)
        onChanged()
    }

    private companion object {
        val NOT_LOADING_END = LoadState.NotLoading(true)
    }
}

/** A paging holder with a flag [d] that callers switch on and off (d.N(on)). */
class u0_2 {
    class Flag {
        val state = MutableStateFlow(false)

        fun N(on: Boolean) {
            state.value = on
        }
    }

    @JvmField
    val d = Flag()
}
