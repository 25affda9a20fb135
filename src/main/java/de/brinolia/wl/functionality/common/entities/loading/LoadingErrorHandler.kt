package de.brinolia.wl.functionality.common.entities.loading

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch block for a loading flow: an exception thrown upstream is emitted as a [LoadingError]
 * carrying it, so the collector sees an error state instead of a crash. Cancellation is rethrown.
 * The arguments are the lambda's arity and continuation as the callers pass them.
 */
class LoadingErrorHandler(
    private val arity: Int = 3,
    private val continuation: Any? = null,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        collector.emit(LoadingError(ErrorReason.of(throwable)))
    }
}
