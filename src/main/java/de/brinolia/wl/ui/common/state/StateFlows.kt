package de.brinolia.wl.ui.common.state

import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A loader state mapped to a screen state; [variant] picks the mapping: 17 turns submit results
 * into the registration help screen's state, the others pass values on unchanged.
 */
class MappedFlow(private val source: Flow<*>, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().collect { value ->
            collector.emit(
                when (variant) {
                    17 -> RegistrationHelpScreenState(value is SubmitSuccess, (value as? SubmitError)?.reason)
                    else -> value
                }
            )
        }
    }
}

/** A refresh state passed on to a screen; [variant] tells the call sites apart (18 = splash). */
class StateMappingFlow(private val source: Flow<*>, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().collect(collector)
    }
}
