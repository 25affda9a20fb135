/*
 * Builds a flow of page indices and passes each one to onPageChanged through CallbackCollector.
 * Values from the kind-3 PagerStateReader go through transformLatest with a ScrollIndexCollector,
 * which waits on the kind-2 reader's flow before emitting an index. The label state machine must
 * be 0 on the first run and is set to 1 before collection starts.
 */
package de.brinolia.wl.ui.contract.offers

import androidx.compose.foundation.pager.PagerState
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.CallbackCollector
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.PagerStateReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutinesupport.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCalls as FlowKt

/**
 * Reports the pager's page to [onPageChanged] once scrolling has stopped.
 */
class PagerPageChangeCollector(private val pagerState: PagerState, private val onPageChanged: (Int) -> Unit, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    /**
     * Builds a fresh instance with the same pager state and callback; value is ignored, so each
     * start begins with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PagerPageChangeCollector(pagerState, onPageChanged, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as PagerPageChangeCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val isScroll = androidx.compose.runtime.e_2.F(PagerStateReader(pagerState, 2))
                val settledPages = FlowKt.transformLatest(
                    androidx.compose.runtime.e_2.F(PagerStateReader(pagerState, 3)),
                    ScrollIndexCollector(isScroll, null),
                )
                val collector = CallbackCollector(3, onPageChanged)
                // label is set before collect, so a resumed run lands in branch 1 and finishes
                // with Unit instead of building the flows again.
                label = 1
                if (settledPages.collect(collector, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
            }
            else -> {
                // Any label other than 0 or 1 means the run was resumed out of order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
