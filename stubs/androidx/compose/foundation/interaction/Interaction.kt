// Stand-in for Compose foundation's interactions: what a pressed, focused or dragged element
// reports to its interaction source (l_2 = Interaction; i/j press and release, e_2/f_2 focus and
// unfocus, q/r_2 drag start and stop, p_2 a cancelled press; o_2 the mutable source).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Something that happened to an element. */
interface l_2

/** A press began. */
class i : l_2

/** The press [a] ended. */
class j(@JvmField val a: i) : l_2

/** The element gained focus. */
class e_2 : l_2

/** The focus [a] was lost. */
class f_2(@JvmField val a: e_2) : l_2

/** A drag began. */
class q : l_2

/** The drag [a] stopped. */
class r_2(@JvmField val a: q) : l_2

/** The press [a] was cancelled. */
class p_2(@JvmField val a: i) : l_2

interface InteractionSource {
    val interactions: Flow<l_2>
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: l_2)
    fun tryEmit(interaction: l_2): Boolean
}

/** The mutable interaction source. */
class o_2 : MutableInteractionSource {
    override val interactions = MutableSharedFlow<l_2>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: l_2) = interactions.emit(interaction)
    override fun tryEmit(interaction: l_2): Boolean = interactions.tryEmit(interaction)
}

fun MutableInteractionSource(): MutableInteractionSource = o_2()
