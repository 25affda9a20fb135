// Stand-in for Jetpack Compose's runtime: composable lambdas (ComposableLambdaImpl as f_2, the
// remembering factories as g_2). Invoking one runs the wrapped lambda inside a group of its key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.s_2

class f_2(
    @JvmField val key: Int,
    block: Any?,
    @JvmField val tracked: Boolean,
) : Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    kotlin.jvm.internal.FunctionBase<Any?> {

    /** The wrapped lambda's arity, so that casts to its function type succeed. */
    override val arity: Int
        get() = when (val b = block) {
            is kotlin.jvm.internal.FunctionBase<*> -> b.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            else -> 6
        }

    /** The wrapped lambda; replaced when the remembering call site passes a new one. */
    @JvmField
    var block: Any? = block

    private inline fun run(composer: Any?, call: () -> Any?): Any? {
        val c = composer as? s_2 ?: return call()
        c.startGroup(key)
        val result = call()
        c.endGroup(false)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, changed: Any?): Any? =
        run(c) { androidx.compose.foundation.ContentCalls.call2(block, c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        run(c) { androidx.compose.foundation.ContentCalls.call3(block, p1, c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        run(c) { androidx.compose.foundation.ContentCalls.call4(block, p1, p2, c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        run(c) { (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, changed: Any?): Any? =
        run(c) { (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, c, changed) }

    /** invoke under its machine names. */
    fun b(c: Any?, changed: Any?): Any? = invoke(c, changed)
    fun c(p1: Any?, c: Any?, changed: Any?): Any? = invoke(p1, c, changed)
    fun d(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = invoke(p1, p2, c, changed)
    fun e(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? = invoke(p1, p2, p3, c, changed)
}

/** The factories of remembered composable lambdas. */
object g_2 {
    private fun remembered(c: s_2, key: Int, block: Any?): f_2 {
        c.startGroup(key)
        val slot = c.M()
        val lambda = if (slot is f_2) slot.also { it.block = block } else f_2(key, block, true).also { c.g0(it) }
        c.endGroup(false)
        return lambda
    }

    /** composableLambda(composer, key, block). */
    @JvmStatic
    fun b(composer: Any?, key: Int, block: Any?): f_2 = remembered(composer as s_2, key, block)

    /** rememberComposableLambda(key, block, composer). */
    @JvmStatic
    fun c(key: Int, block: Any?, composer: Any?): f_2 = remembered(composer as s_2, key, block)
}
