// Stand-in for Jetpack Compose's runtime: the Composer a composable body drives by hand.
// Headless: groups keep remembered slot values across recompositions at the same place, and
// nodes are kept in a tree of LayoutNodes that can be printed, searched and used.
package androidx.compose.runtime

/** The composer as composable bodies see it; [o_2] is the same type under its machine name. */
interface Composer {
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int

    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): RecomposeScopeImpl?
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T

    // The machine names of the same operations, for bodies typed against Composer (see s_2).
    fun X(key: Int)
    fun W(key: Int)
    fun Y(key: Int): s_2
    fun q(node: Boolean)
    fun v(): H0_2?
    fun D(): Boolean
    fun B(): Boolean
    fun Q()
    fun M(): Any?
    fun g0(value: Any?)
    fun f(value: Any?): Boolean
    fun h(value: Any?): Boolean
    fun g(value: Boolean): Boolean
    fun d(value: Int): Boolean
    fun e(value: Long): Boolean
    fun j(value: Float): Boolean
    fun c(value: Double): Boolean

    companion object {
        /** The value a slot holds before anything was remembered there. */
        @JvmField
        val Empty: Any = n_2.a
    }
}

interface o_2 : Composer

/** The value a slot holds before anything was remembered there. */
object n_2 {
    @JvmField
    val a: o0_2 = o0_2()
}

/** Values remembered in the composition that want to know when they enter and leave it. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** What endRestartGroup hands back; [d] reruns the body (unused: the whole tree recomposes). */
open class RecomposeScopeImpl {
    @JvmField
    var d: Function2<o_2, Int, Unit>? = null

    fun updateScope(block: (Composer, Int) -> Unit) {
        d = { c, i -> block(c, i) }
    }
}

/** RecomposeScopeImpl under its machine name. */
class H0_2 : RecomposeScopeImpl()
