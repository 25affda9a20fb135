// Stand-in for kotlinx.coroutines.flow under the machine names the code calls (the real library is
// on the class path under its real names): k_2 = Flow, C0_2 = a flow of values, U0_2 = StateFlow,
// E0_2 = the flow { } builder, K_2 = onEach, U_2 = the body of catch, L0_2 = SharingStarted's
// companion, j = the empty flow, m_2 = the flow operators (D = transformLatest,
// o = distinctUntilChanged, t = collect to the end, giving the last value).
package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.o_2

typealias k_2 = Flow<*>

typealias C0_2<T> = Flow<T>

typealias U0_2 = StateFlow<*>

/** flow { block(collector) }: [block] is a suspend (FlowCollector) -> Unit, run for each collector. */
class E0_2(block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = flow { (block as suspend (FlowCollector<Any?>) -> Unit).invoke(this) }

    override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
}

/**
 * upstream.onEach(action) ([kind] 1): [action] (a suspend (T) -> Unit) sees every value before it
 * goes on downstream.
 */
class K_2(upstream: Flow<*>, action: Any, @JvmField val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = (upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
}

/**
 * The body of upstream.catch(handler) for the flow builder: passes every value on, and hands an
 * exception of the upstream to [handler] (a suspend (FlowCollector, Throwable) -> Unit), which may
 * emit in its place.
 */
class U_2(private val upstream: Flow<*>, private val handler: Any, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>)
            .catch { cause -> (handler as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(this, cause) }
            .collect(collector)
    }
}

object L0_2 {
    /** SharingStarted.Lazily. */
    @JvmField
    val b: SharingStarted = SharingStarted.Lazily

    /** SharingStarted.WhileSubscribed() with its defaults. */
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.WhileSubscribed()
}

object j {
    /** The flow that completes without a value. */
    @JvmField
    val c: Flow<Nothing> = emptyFlow()
}

object m_2 {
    /**
     * flow.transformLatest(transform): [transform] (a suspend (FlowCollector, T) -> Unit) runs for
     * each value and is cancelled when the next one arrives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(flow: Flow<*>, transform: Any): o_2 =
        o_2((flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit))

    /** flow.distinctUntilChanged(). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** Collects [flow] to its end; the last value, or null when it emitted none. */
    @JvmStatic
    suspend fun t(flow: Flow<*>): Any? {
        var last: Any? = null
        flow.collect { last = it }
        return last
    }
}

/**
 * The FlowKt calls that code written against the compiled form makes, with the caller's own
 * continuation: transformLatest gives a flow whose collect takes that continuation, and u is
 * first(predicate). Import it as FlowKt.
 */
object FlowCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformLatest(flow: Flow<*>, transform: Any): ContinuationFlow =
        ContinuationFlow((flow as Flow<Any?>).transformLatest { value ->
            (transform as suspend (FlowCollector<Any?>, Any?) -> Unit).invoke(this, value)
        })

    /** first(flow, predicate): [predicate] is a suspend (T) -> Boolean. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(flow: Flow<*>, predicate: Any, continuation: Continuation<*>): Any? =
        suspend { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** A flow collected with an explicit continuation: collect returns COROUTINE_SUSPENDED or the result. */
    class ContinuationFlow(val flow: Flow<Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
            suspend { flow.collect(collector as FlowCollector<Any?>) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
