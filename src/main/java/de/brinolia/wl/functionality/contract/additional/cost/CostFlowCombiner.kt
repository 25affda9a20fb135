package de.brinolia.wl.functionality.contract.additional.cost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the latest values of [first] and [second] with [transform]; nothing is emitted until
 * both have emitted once.
 */
class CostFlowCombiner<A, B, R>(
    first: Flow<A>,
    second: Flow<B>,
    transform: suspend (A, B) -> R,
) : Flow<R> by combine(first, second, transform)
