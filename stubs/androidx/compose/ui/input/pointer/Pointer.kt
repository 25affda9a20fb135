// Stand-in for Jetpack Compose's UI pointer input: a pointer change (v_2) and a merged lambda
// class (G_2) whose [kind] picks its body.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2

/** PointerInputChange: [c] is the packed position; [a] consumes the change. */
class v_2(@JvmField val c: Long) {
    var isConsumed = false
        private set

    fun a() {
        isConsumed = true
    }
}

/**
 * kind 1: places the one placeable [value] at 0, 0; kind 2: places every placeable of the list
 * [value] at 0, 0; kind 6: the cancellation handler of a task await, given the task's
 * cancellation source [value] (U3.b_2 has no cancel member yet, so nothing more happens).
 */
class G_2(private val value: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            1 -> (p0 as Z_2).place(value as a0_2, 0, 0)
            2 -> for (p in value as List<*>) (p0 as Z_2).place(p as a0_2, 0, 0)
            6 -> value as U3.b_2
            else -> throw IllegalStateException("no G_2 body for kind $kind")
        }
    }
}
