/*
 * Builds the home-state flow for one loading state. A failure or error emits the default home
 * state. A success combines the repository's badge counts with that state. The resulting flow is
 * fully re-emitted into the given collector.
 */
package de.brinolia.wl.ui.state

import de.brinolia.wl.functionality.badge.counter.BadgeCountFlow
import de.brinolia.wl.functionality.badge.counter.BadgeCountLoader
import de.brinolia.wl.functionality.badge.counter.BadgeCounterUseCase
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.ui.surveys.state.TransformedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class BadgeCountTransform(
    private val getBadgeCountUseCase: BadgeCounterUseCase
) : suspend (FlowCollector<Any>, LoadingState3) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, state: LoadingState3) {
        val flow: Flow<Any> = when (state) {
            // LoadingFailure is matched by equality, while LoadingError is matched by type. Both
            // fall back to the default home state.
            LoadingFailure -> EnvironmentFlow(DefaultHomeState, 9)
            is LoadingError -> EnvironmentFlow(DefaultHomeState, 9)
            is LoadingSuccess -> {
                val useCase = getBadgeCountUseCase
                // transformLatest cancels the loader's work for older badge counts as soon as a
                // newer value arrives.
                val badgeCounts = BadgeCountFlow(useCase.repository.badgeCounts, 0)
                    .transformLatest(BadgeCountLoader(useCase))
                TransformedFlow(badgeCounts, state, 1)
            }
        }
        // emitAll suspends until the flow completes. When this runs inside transformLatest, a new
        // upstream value cancels it.
        collector.emitAll(flow)
    }
}
