package de.brinolia.wl.functionality.badge.counter

import badgecount.BadgeCounter
import kotlinx.coroutines.flow.FlowCollector

/**
 * transformLatest block over the badge counts of [useCase]'s repository: passes each counter on
 * to the home state.
 */
class BadgeCountLoader(
    val useCase: BadgeCounterUseCase,
) : suspend (FlowCollector<BadgeCounter?>, BadgeCounter?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BadgeCounter?>, counter: BadgeCounter?) {
        collector.emit(counter)
    }
}
