package de.brinolia.wl.functionality.common.entities.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow builder block that passes on every value of [flow] (already guarded by
 * [LoadingErrorHandler]) to the collector it runs in.
 */
class LoadingFlowBlock(
    private val flow: Flow<Any?>,
    private val continuation: Any? = null,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(flow)
    }
}
