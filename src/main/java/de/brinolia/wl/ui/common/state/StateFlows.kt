package de.brinolia.wl.ui.common.state

import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenState
import de.brinolia.wl.ui.splash.state.SplashError
import de.brinolia.wl.ui.splash.state.SplashLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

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

/**
 * A refresh state passed on to a screen; [variant] tells the call sites apart: 18 (splash) turns
 * a failed startup into SplashError and everything else into SplashLoading, the others pass values
 * on unchanged.
 */
class StateMappingFlow(private val source: Flow<*>, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            18 -> source.map { (it as? RefreshError)?.let { error -> SplashError(error.reason) } ?: SplashLoading }
                .distinctUntilChanged().collect(collector)
            else -> source.distinctUntilChanged().collect(collector)
        }
    }
}
