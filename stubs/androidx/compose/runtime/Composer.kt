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
}

interface o_2 : Composer

/** The value a slot holds before anything was remembered there. */
object n_2 {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}

/** Values remembered in the composition that want to know when they enter and leave it. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** What endRestartGroup hands back; [d] reruns the body (unused: the whole tree recomposes). */
class RecomposeScopeImpl {
    @JvmField
    var d: Function2<o_2, Int, Unit>? = null

    fun updateScope(block: (Composer, Int) -> Unit) {
        d = { c, i -> block(c, i) }
    }
}
