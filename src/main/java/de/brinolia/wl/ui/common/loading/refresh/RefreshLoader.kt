package de.brinolia.wl.ui.common.loading.refresh

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads a value in [scope] right away and again on each [refresh]. [load] returns a LoadingState,
 * or a Flow of them (each one is applied), or the value itself.
 */
class RefreshLoader<T>(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    private val _state = MutableStateFlow<RefreshState<T>>(RefreshIdle)
    val state: StateFlow<RefreshState<T>> = _state.asStateFlow()
    val stateFlow: StateFlow<RefreshState<T>> get() = state
    private var job: Job? = null

    /**
     * The form with the sharing policy, the initial state and a plain load function; the load
     * starts at once either way.
     */
    constructor(scope: CoroutineScope, started: SharingStarted, initial: RefreshState<T>, load: () -> Any?) :
        this(scope, { load() }) {
        if (_state.value == RefreshIdle && initial != RefreshIdle) _state.value = initial
    }

    init {
        refresh()
    }

    /** Starts a new load unless one is running; a loaded value stays shown while it runs. */
    fun refresh() {
        if (job?.isActive == true) return
        _state.value = when (val current = _state.value) {
            is RefreshLoaded -> current.copy(isRefreshing = true)
            else -> RefreshIdle
        }
        job = scope.launch {
            try {
                // The constructor's load function, not the member load() (a refresh).
                when (val result = this@RefreshLoader.load.invoke()) {
                    is Flow<*> -> result.collect { apply(it) }
                    else -> apply(result)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fail(ErrorReason.of(e))
            }
        }
    }

    fun a() = refresh()
    fun load() = refresh()

    @Suppress("UNCHECKED_CAST")
    private fun apply(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> _state.value = RefreshLoaded(result.value as T)
            is LoadingError -> fail(result.reason)
            LoadingFailure -> fail(ErrorReason())
            else -> _state.value = RefreshLoaded(result as T)
        }
    }

    private fun fail(reason: ErrorReason) {
        _state.value = when (val current = _state.value) {
            is RefreshLoaded -> current.copy(errorReason = reason, isRefreshing = false)
            else -> RefreshError(reason)
        }
    }
}
