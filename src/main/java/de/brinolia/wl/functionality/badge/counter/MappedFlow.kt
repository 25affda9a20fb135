package de.brinolia.wl.functionality.badge.counter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The source flow as the trigger of a transformLatest chain: each value goes on once, and a value
 * equal to the previous one is dropped, so the load that follows does not restart for an
 * unchanged contract, session or cost state. Every variant the callers pass (0, 2, 3, 4, 5, 13,
 * 17, 19 and the rental contract ones) takes this same path; the number only tells the call sites
 * apart.
 */
open class MappedFlow<T>(
    private val source: Flow<T>,
    val variant: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.distinctUntilChanged().collect(collector)
    }
}

typealias BadgeCountFlow<T> = MappedFlow<T>

typealias BadgeCounterFlow<T> = MappedFlow<T>
