// Stand-in for kotlinx.coroutines.flow.internal under the machine names the code calls: o_2 = the
// channel flow that transformLatest builds, H_2 = the emit of a downstream collector as a suspend
// function, c_2.b = running that emit in another context.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** A flow built by an operator; collecting it collects [delegate]. */
class o_2(private val delegate: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
}

/** downstream.emit(value) as a suspend (Any?) -> Unit. */
class H_2(@JvmField val downstream: FlowCollector<Any?>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}

object c_2 {
    /**
     * Emits [value] through [block] in [context] ([countOrElement] is the thread context state of
     * that context, which withContext sets up itself).
     */
    @JvmStatic
    suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: H_2) {
        withContext(context) { block.invoke(value) }
    }
}
