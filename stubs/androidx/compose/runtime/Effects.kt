// Stand-in for Jetpack Compose's runtime: remember, effects, collectAsState, snapshotFlow and
// derived state, under their real names and their machine names (e_2, S_2...).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@RequiresOptIn
annotation class InternalComposeApi

/** Remembers the value [calculation] gives, computed again when any of [keys] changes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> rememberKeyed(c: s_2, keys: Array<out Any?>, calculation: () -> T): T {
    var invalid = false
    for (k in keys) invalid = c.f(k) or invalid
    val slot = c.M()
    if (!invalid && slot !== n_2.a) return slot as T
    val value = calculation()
    c.g0(value)
    return value
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(s_2.current(), emptyArray(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(s_2.current(), arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberKeyed(s_2.current(), arrayOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(s_2.current(), arrayOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(s_2.current(), keys, calculation)

/** What a DisposableEffect's effect hands back: run when the effect leaves the composition. */
interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

/** Runs a DisposableEffect's effect when remembered and disposes its result when forgotten. */
internal class DisposableEffectImpl(private val effect: Function1<*, *>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as (DisposableEffectScope) -> Any?).invoke(DisposableEffectScope()) as? DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

/** Runs a LaunchedEffect's block on the composition's scope while it is remembered. */
internal class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Function2<*, *, *>) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

internal fun launchedEffect(c: s_2, keys: Array<out Any?>, block: Function2<*, *, *>) {
    c.startGroup(-1371986847)
    rememberKeyed(c, keys) { LaunchedEffectImpl(c.scope, block) }
    c.endGroup(false)
}

internal fun disposableEffect(c: s_2, keys: Array<out Any?>, effect: Function1<*, *>) {
    c.startGroup(-1239538271)
    rememberKeyed(c, keys) { DisposableEffectImpl(effect) }
    c.endGroup(false)
}

fun LaunchedEffect(key1: Any?, block: Function2<*, *, *>) = launchedEffect(s_2.current(), arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>) =
    launchedEffect(s_2.current(), arrayOf(key1, key2), block)

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(s_2.current(), arrayOf(key1), effect)

/** The scope of rememberCoroutineScope: a child of the composition's scope, cancelled when forgotten. */
class D_2(@JvmField val c: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = c.cancel()
    override fun onAbandoned() = c.cancel()
}

fun rememberCoroutineScope(): CoroutineScope {
    val c = s_2.current()
    return rememberKeyed(c, emptyArray()) { D_2(S_2.i(EmptyCoroutineContext, c)) }.c
}

/** The CompositionLocalProvider under its real name, for content written without a composer. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = s_2.current()
    c.startProviders(values)
    content()
    c.endProviders()
}

/**
 * Collects a flow into a remembered state while it stays in the composition. As with the real
 * produceState, the state is made once with [initial] and kept; a different flow or context at
 * the same place (a flow built anew on each composition, say) only restarts the collection, which
 * writes into the same state, so the last value stays readable until the new flow sends one.
 */
internal class FlowCollection(var flow: Flow<*>, var context: CoroutineContext, val scope: CoroutineScope, initial: Any?) :
    RememberObserver {
    val state = n0_2(initial, o0_2.e)
    private var job: Job? = null

    override fun onRemembered() = start()

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    /** Collects [next] from now on, in place of the flow collected so far. */
    fun restart(next: Flow<*>, nextContext: CoroutineContext) {
        flow = next
        context = nextContext
        start()
    }

    private fun start() {
        job?.cancel()
        job = scope.launch(context) { flow.collect { state.value = it } }
    }
}

internal fun collect(c: s_2, flow: Flow<*>, initial: Any?, context: CoroutineContext?): n0_2 {
    c.startGroup(-1439883919)
    val slot = c.M()
    val coroutineContext = context ?: EmptyCoroutineContext
    val collection = if (slot is FlowCollection) {
        if (slot.flow !== flow || slot.context != coroutineContext) slot.restart(flow, coroutineContext)
        slot
    } else {
        FlowCollection(flow, coroutineContext, c.scope, initial).also { c.g0(it) }
    }
    c.endGroup(false)
    return collection.state
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collect(s_2.current(), this, value, context) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collect(s_2.current(), this, initial, context) as State<R>

/** A flow of what [block] reads, sent again after every state write that changes it. */
class SnapshotStateFlow(private val block: () -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val signal = Channel<Unit>(Channel.CONFLATED)
        val listener: () -> Unit = { signal.trySend(Unit) }
        Snapshot.listeners.add(listener)
        try {
            var last: Any? = n_2.a
            while (true) {
                val value = block()
                if (last === n_2.a || value != last) {
                    last = value
                    collector.emit(value)
                }
                signal.receive()
            }
        } finally {
            Snapshot.listeners.remove(listener)
        }
    }

    /** collect under its machine name. */
    suspend fun c(collector: FlowCollector<Any?>) = collect(collector)
}

@Suppress("UNCHECKED_CAST")
fun <T> snapshotFlow(block: () -> T): Flow<T> = SnapshotStateFlow(block) as Flow<T>

/** A state whose value is computed from other states each time it is read. */
class DerivedState(private val calculation: Function0<*>) : J1_2 {
    override val value: Any?
        get() = calculation.invoke()
}

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>

/** Updater.set: applies [block] to the current node when [value] differs from last time. */
internal fun <V> setNode(c: s_2, value: V, block: Function2<*, V, Unit>) {
    val old = c.M()
    if (old === n_2.a || old != value) {
        c.g0(value)
        val node = c.currentNode
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, V, Any?>).invoke(node.info["node"] ?: node, value)
    }
}
