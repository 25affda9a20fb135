/*
 * Picks the home-state flow by session kind. Guests and prospects get fixed states. Renters get
 * their contracts flow, with each emitted loading state turned into badge-aware states by
 * BadgeCountTransform.
 */
package de.brinolia.wl.ui.state

import de.brinolia.wl.functionality.badge.counter.BadgeCounterUseCase
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.picker.ContractsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ContractsAndBadgeTransform(
    private val getContractsUseCase: ContractsUseCase,
    private val getBadgeCountUseCase: BadgeCounterUseCase
) : suspend (FlowCollector<Any>, LoadingStateKind) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, loadState: LoadingStateKind) {
        val flow: Flow<Any> = when (loadState) {
            SessionKind.GUEST -> EnvironmentFlow(GuestHomeState, 9)
            // transformLatest drops the badge flow for an older contracts state whenever a newer
            // one is emitted.
            SessionKind.RENTER -> ContractsUseCase.contracts(getContractsUseCase)
                .transformLatest(BadgeCountTransform(getBadgeCountUseCase))
            SessionKind.PROSPECT -> EnvironmentFlow(DefaultHomeState, 9)
        }
        collector.emitAll(flow)
    }
}
