/*
 * Maps each static-config loading state to redirect-target states: failures and errors pass
 * straight through, and a loaded config switches to following the user's auth state.
 */
package de.brinolia.wl.functionality.app.startup

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import redirecttarget.RedirectTarget
import staticconfig.StaticConfig

class LoadingStateLambda(
    private val dependencies: StartupDependencies,
) : suspend (FlowCollector<LoadingState<RedirectTarget>>, LoadingState<StaticConfig>) -> Unit {
    /**
     * emitAll suspends until the chosen flow ends, and transformLatest cancels the redirect still
     * being worked out for an older auth state as soon as a newer one arrives.
     */
    override suspend fun invoke(
        collector: FlowCollector<LoadingState<RedirectTarget>>,
        state: LoadingState<StaticConfig>,
    ) = collector.emitAll(
        when (state) {
            is LoadingFailure -> flowOf(state)
            is LoadingError -> flowOf(state)
            is LoadingSuccess -> dependencies.userAuthRepository.state()
                .transformLatest(RedirectStateLambda(dependencies, state))
        },
    )
}
