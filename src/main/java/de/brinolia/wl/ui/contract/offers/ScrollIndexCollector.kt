/*
 * Serves as the transform given to transformLatest. For each index it suspends on the isScroll
 * flow with an InvertBooleanCollector predicate, then emits the index to the downstream collector.
 * The collector and index are kept in savedCollector and savedIndex so they survive a suspension,
 * and label records which step resumes.
 */
package de.brinolia.wl.ui.contract.offers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutinesupport.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowCalls as FlowKt

/**
 * Waits until [isScroll] reports that scrolling has stopped, then emits the page index.
 */
class ScrollIndexCollector(private val isScroll: Flow<*>, completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    private var savedCollector: Any? = null
    private var savedIndex: Int = 0
    private var label: Int = 0

    override fun invoke(collector: Any?, index: Any?, continuation: Any?): Any? {
        // A new instance per index keeps separate calls from sharing savedCollector or savedIndex.
        val scrollIndexCollector: ScrollIndexCollector = ScrollIndexCollector(isScroll, continuation as Continuation<Any?>)
        scrollIndexCollector.savedCollector = collector as FlowCollector<*>
        scrollIndexCollector.savedIndex = (index as Number).toInt()
        return scrollIndexCollector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector: FlowCollector<Any?>
        val index: Int
        when (label) {
            0 -> {
                collector = savedCollector as FlowCollector<Any?>
                index = savedIndex
                val scrollFlow: Flow<*> = isScroll
                // Written back before suspending, so branch 1 can restore both values on resume.
                savedCollector = collector
                savedIndex = index
                label = 1
                if (FlowKt.u(scrollFlow, InvertBooleanCollector(2, null), this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            
            1 -> {
                index = savedIndex
                collector = savedCollector as FlowCollector<Any?>
            }
            
            2 -> {
                return Unit
            }
            
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val indexInt: Int = index
        // Dropped before emitting, since the index is already in a local; for index 4 the
        // downstream collector receives 4.
        savedCollector = null
        // label 2 makes a resume after emit return Unit at once.
        label = 2
        if (collector.emit(indexInt, this) === COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }
}
