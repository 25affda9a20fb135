package de.brinolia.wl.functionality.shared.user.auth.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow over [upstream] whose [variant] picks how values are passed on:
 * - 2 (user flows of the overview): every value as it comes, so repeated states still reach the
 *   screen;
 * - 4 (registration code confirmation): the loading states with repeats of the same state dropped.
 */
class MappedFlow(
    private val upstream: Flow<Any?>,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            2 -> upstream.collect(collector)
            4 -> upstream.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("Unknown MappedFlow variant $variant")
        }
    }
}

/** The same flow under the name the service overview uses. */
typealias MappedUserFlow = MappedFlow
