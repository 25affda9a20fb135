/*
 * Turns each loading state into a plain success-or-failure outcome and passes it on to the wrapped
 * collector. It acts as a mapping stage, so one outcome is emitted for every state it receives.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateMapper(
    val upstream: FlowCollector<LoadingOutcome>,
) : FlowCollector<LoadingState<*>> {

    override suspend fun emit(value: LoadingState<*>) {
        suspend fun outcome(): LoadingOutcome = when (value) {
            is LoadingSuccess -> LoadingOutcome.SUCCESS

            is LoadingError -> LoadingOutcome.FAILURE

            // LoadingFailure is matched by equality rather than `is`, and it gives the same
            // FAILURE outcome as LoadingError.
            LoadingFailure -> LoadingOutcome.FAILURE
        }
        upstream.emit(outcome())
    }
}
