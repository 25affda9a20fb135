package de.brinolia.wl.functionality.push.data

import de.brinolia.wl.ui.state.LoadingStateMapper
import environment.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes [upstream] on through a mapping collector picked by [variant]. Variant 1, the one
 * IdentityViewModel builds, turns each Environment into the identity status that
 * LoadingStateMapper gives for it.
 */
class PushFlow(private val upstream: Flow<*>, private val variant: Int) : Flow<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (variant) {
            1 -> (upstream as Flow<Environment>).collect(LoadingStateMapper(collector))
            else -> throw IllegalArgumentException("Unknown PushFlow variant $variant")
        }
    }
}
