// Stand-in for Jetpack Compose's runtime: state objects and composition locals.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}


/** Whether a written value counts as a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

/**
 * The policies under their machine names: e = structural equality, r = referential equality,
 * n and b = never equal. The class is the policies' type, and an instance of it is also the Empty
 * slot marker (see [n_2]), which compares structurally when used as a policy.
 */
open class o0_2 internal constructor() : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString() = "Empty"

    companion object {
    @JvmField
    val e: o0_2 = object : o0_2() {
        override fun equivalent(a: Any?, b: Any?) = a == b
        override fun toString() = "StructuralEqualityPolicy"
    }

    @JvmField
    val b: o0_2 = object : o0_2() {
        override fun equivalent(a: Any?, b: Any?) = false
        override fun toString() = "NeverEqualPolicy"
    }

    @JvmField
    val r: o0_2 = object : o0_2() {
        override fun equivalent(a: Any?, b: Any?) = a === b
        override fun toString() = "ReferentialEqualityPolicy"
    }

    @JvmField
    val n: o0_2 = object : o0_2() {
        override fun equivalent(a: Any?, b: Any?) = false
        override fun toString() = "NeverEqualPolicy"
    }
    }
}

/** A state whose writes recompose the composition (SnapshotMutableState, machine name n0_2). */
open class n0_2(
    initial: Any?,
    private val policy: SnapshotMutationPolicy<Any?>,
) : D0_2 {
    @Volatile
    private var current: Any? = initial

    override var value: Any?
        get() = current
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            Snapshot.sendApplyNotifications()
        }

    /** Sets the value without announcing a write (rememberUpdatedState during composition). */
    internal fun setQuietly(v: Any?) {
        current = v
    }

    operator fun component1(): Any? = value
    operator fun component2(): (Any?) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = o0_2.e as SnapshotMutationPolicy<T>): MutableState<T> =
    n0_2(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = @Suppress("UNCHECKED_CAST") (o0_2.e as SnapshotMutationPolicy<T>)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A value that flows down the composition; read with Composer.consume / k. */
open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    val current: T
        get() = s_2.current().k(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
