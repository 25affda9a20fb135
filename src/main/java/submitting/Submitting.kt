package submitting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.lastOrNull

/** Calls a submit action of any form (suspend or plain, with or without the value). */
@Suppress("UNCHECKED_CAST")
suspend fun invokeSubmit(action: Any?, value: Any?): Any? = when (action) {
    null -> value
    is Function2<*, *, *> -> (action as suspend (Any?) -> Any?)(value)
    is suspend () -> Any? -> action()
    is Function1<*, *> -> (action as (Any?) -> Any?)(value)
    is Function0<*> -> action()
    else -> action
}

/**
 * The final loading state of what a submit action gave: a loading state as it is, the last one
 * of a flow, success once a job has finished, any other value as success.
 */
suspend fun settle(result: Any?): LoadingState<*> = when (result) {
    is LoadingState<*> -> result
    is Flow<*> -> settle(result.lastOrNull())
    is Job -> LoadingSuccess(result.join())
    else -> LoadingSuccess(result ?: Unit)
}

/** A submit loader in [viewModel]'s scope; each submit runs [submit] with the latest value of [trigger]. */
fun <T> createSubmitLoader(viewModel: ViewModel, trigger: Flow<T>, submit: suspend (T) -> Any?): SubmitLoader =
    SubmitLoader(viewModel.viewModelScope, trigger, submit)

/** The same with [submit] of any form; [afterSuccess], when given, sees the final loading state first. */
fun submitLoaderOf(
    viewModel: ViewModel, trigger: Flow<*>, submit: Any?, afterSuccess: (suspend (LoadingState<*>) -> Unit)? = null,
): SubmitLoader = SubmitLoader(viewModel.viewModelScope, trigger) { value: Any? ->
    val result = invokeSubmit(submit, value)
    if (afterSuccess == null) result else settle(result).also { afterSuccess(it) }
}

fun <T> createLoadingSubmitterForFlow(viewModel: ViewModel, formDataFlow: Flow<T>, loading: suspend (T) -> Any?): SubmitLoader =
    createSubmitLoader(viewModel, formDataFlow, loading)

/** Submits the latest value of [events] (a job is waited for) and hands the result to [afterSuccess]. */
@JvmName("createLoadingSubmitterForEvents")
fun ViewModel.createLoadingSubmitterForFlow(events: Flow<*>, afterSuccess: suspend (LoadingState<*>) -> Unit): SubmitLoader =
    submitLoaderOf(this, events, null, afterSuccess)

/** A loader with nothing to send; [afterSuccess] sees the result of each submit. */
fun ViewModel.createLoadingSubmitter(afterSuccess: suspend (LoadingState<*>) -> Unit): SubmitLoader =
    submitLoaderOf(this, flowOf(Unit), null, afterSuccess)
