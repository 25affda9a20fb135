package de.brinolia.wl.ui.common.loading.submit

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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs [submit] in [scope] with the latest value of [trigger] each time [submit] is called; the
 * action returns a LoadingState, a Flow of them, or any other value (taken as success).
 */
class SubmitLoader(
    private val scope: CoroutineScope,
    private val trigger: Flow<*>,
    submit: suspend (Nothing) -> Any?,
) {
    /**
     * The compiled callers' form: [trigger] the params flow, [started] and [idle] how its state is
     * shared and its idle marker (the state starts idle either way), [action] a plain
     * (params) -> result function or a suspending one.
     */
    constructor(trigger: Flow<*>, scope: CoroutineScope, started: SharingStarted, idle: Any?, action: Function<*>) :
        this(scope, trigger, suspending(action))

    @Suppress("UNCHECKED_CAST")
    private val action = submit as suspend (Any?) -> Any?
    private val _state = MutableStateFlow<SubmitResult>(SubmitIdle)
    val state: StateFlow<SubmitResult> = _state.asStateFlow()
    val stateFlow: StateFlow<SubmitResult> get() = state
    val loadingState: StateFlow<SubmitResult> get() = state
    private var job: Job? = null

    /** Starts a submit unless one is running. */
    fun submit() {
        if (job?.isActive == true) return
        _state.value = SubmitLoading
        job = scope.launch {
            try {
                when (val result = action(trigger.first())) {
                    is Flow<*> -> result.collect { apply(it) }
                    else -> apply(result)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = SubmitError(ErrorReason.of(e))
            }
        }
    }

    fun a() = submit()

    private fun apply(result: Any?) {
        _state.value = when (result) {
            is LoadingSuccess<*> -> SubmitSuccess(result.value)
            is LoadingError -> SubmitError(result.reason)
            LoadingFailure -> SubmitError(ErrorReason())
            else -> SubmitSuccess(result)
        }
    }
}

/** [action] as a suspending function of the params: suspend lambdas pass as they are. */
@Suppress("UNCHECKED_CAST")
private fun suspending(action: Function<*>): suspend (Any?) -> Any? =
    if (action is Function2<*, *, *>) action as suspend (Any?) -> Any?
    else { params: Any? -> (action as (Any?) -> Any?).invoke(params) }
