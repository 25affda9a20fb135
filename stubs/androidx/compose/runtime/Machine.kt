// Stand-in for Jetpack Compose's runtime: the helpers that compiled composable bodies call under
// machine names (e_2 = the runtime's static helpers, S_2 = effects, c1_2 = SkippableUpdater,
// J1_2 = State, K1_2/P_2 = composition locals...).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/** A state as compiled bodies see it: read through value. */
interface J1_2 : State<Any?>

/** A writable state as compiled bodies see it. */
interface D0_2 : MutableState<Any?>, J1_2

/** Some other state holder the code only passes around. */
interface x1_2

/** A state holding an Int, read with [n]. */
open class t0_2(value: Int) : n0_2(value, o0_2.e) {
    fun n(): Int = value as Int
}

/** A state holding a Long. */
open class u0_2(value: Long) : n0_2(value, o0_2.e) {
    fun n(): Long = value as Long
}

/** A state that never changes. */
open class ImmutableState(override val value: Any?) : J1_2

/** A composition local provided with static scope (machine name of StaticProvidableCompositionLocal). */
open class K1_2(defaultFactory: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultFactory)

/** A composition local provided with dynamic scope (machine name of DynamicProvidableCompositionLocal). */
open class P_2(defaultFactory: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultFactory)

/** The composition locals a node group is given (machine name of the persistent locals map). */
typealias B0_2 = PersistentLocals

/** What rememberCompositionContext hands back: where a sub-composition (a dialog) belongs. */
class CompositionContext internal constructor(
    @JvmField val composer: s_2,
    @JvmField val locals: PersistentLocals,
    @JvmField val node: androidx.compose.ui.node.LayoutNode,
)

/** SkippableUpdater: wraps the composer for a materialized modifier. */
class c1_2(@JvmField val a: Any?)

object c_2 {
    /** A constant of the runtime that the code reads and never uses. */
    @JvmField
    val b: Int = 0
}

/** Effects under their machine names. */
object S_2 {
    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun b(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Any?) =
        disposableEffect(composer as s_2, arrayOf(key1, key2), effect)

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun c(key1: Any?, effect: Function1<*, *>, composer: Any?) = disposableEffect(composer as s_2, arrayOf(key1), effect)

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun d(composer: Any?, key1: Any?, block: Function2<*, *, *>) = launchedEffect(composer as s_2, arrayOf(key1), block)

    /** LaunchedEffect(key1, key2, key3, block). */
    @JvmStatic
    fun e(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Any?) =
        launchedEffect(composer as s_2, arrayOf(key1, key2, key3), block)

    /** SideEffect: runs [effect] after each composition of this place; headless, right away. */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Any?) {
        effect.invoke()
    }

    /** A coroutine scope that is a child of the composition's scope, with [context] added. */
    @JvmStatic
    fun i(context: CoroutineContext, composer: Any?): CoroutineScope {
        val parent = (composer as s_2).scope.coroutineContext
        return CoroutineScope(parent + Job(parent[Job]) + context)
    }
}

/** The runtime's static helpers under their machine names. */
object e_2 {
    /** rememberCompositionContext: the place and locals a sub-composition is tied to. */
    @JvmStatic
    fun B(composer: Any?): CompositionContext {
        val c = composer as s_2
        return CompositionContext(c, c.m(), c.currentNode)
    }

    /** rememberUpdatedState: a remembered state that always holds the latest [value]. */
    @JvmStatic
    fun C(value: Any?, composer: Any?): n0_2 {
        val c = composer as s_2
        val state = rememberKeyed(c, emptyArray()) { n0_2(value, o0_2.e) }
        state.setQuietly(value)
        return state
    }

    /** Updater.set: hands [value] to the current node through [setter] when it changed. */
    @JvmStatic
    fun E(composer: Any?, value: Any?, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        setNode(composer as s_2, value, setter as Function2<Any?, Any?, Unit>)
    }

    /** snapshotFlow. */
    @JvmStatic
    fun F(block: Function0<*>): SnapshotStateFlow = SnapshotStateFlow { block.invoke() }

    /** composeRuntimeError: throws [message]. */
    @JvmStatic
    fun H(message: String): Nothing = throw IllegalStateException(message)

    /** Updater.set for nodes of other appliers (map markers). */
    @JvmStatic
    fun I(composer: Any?, value: Any?, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        setNode(composer as s_2, value, setter as Function2<Any?, Any?, Unit>)
    }

    /** updateChangedFlags: nothing is skipped, so the flags pass unchanged. */
    @JvmStatic
    fun J(flags: Int): Int = flags

    /** collectAsState(flow, initial, context). */
    @JvmStatic
    fun o(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Any?, changed: Int, defaults: Int): J1_2 =
        collect(composer as s_2, flow, initial, context)

    /** StateFlow.collectAsState(): a state holding the flow's values, typed as the flow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> p(flow: StateFlow<T>, composer: Any?, changed: Int): State<T> =
        collect(composer as s_2, flow, flow.value, null) as State<T>

    /** derivedStateOf. */
    @JvmStatic
    fun u(calculation: Function0<*>): J1_2 = DerivedState(calculation)

    /** invalidApplier: a node met an applier of the wrong kind. */
    @JvmStatic
    fun v(): Nothing = throw IllegalStateException("Invalid applier")

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun z(value: Any?, policy: SnapshotMutationPolicy<*>): n0_2 {
        @Suppress("UNCHECKED_CAST")
        return n0_2(value, policy as SnapshotMutationPolicy<Any?>)
    }
}

object RecomposeScopeImplKt {
    /** Nothing is skipped, so the flags pass unchanged. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags
}
