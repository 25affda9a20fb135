package de.brinolia.wl.functionality.shared.user.redirect.resolver.data.resolver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The selected-contract states for screens reached through a redirect. Variant 3 (surveys)
 * passes each state on once, dropping repeats, so a redirect does not reload for the same
 * contract.
 */
class RedirectResolverFlow(
    private val contracts: Flow<Any?>,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            3 -> contracts.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("Unknown RedirectResolverFlow variant $variant")
        }
    }
}
