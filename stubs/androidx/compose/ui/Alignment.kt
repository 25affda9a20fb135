// Stand-in for Jetpack Compose's UI: alignments (Alignment, its constants under the machine
// name b_2, and h_2 = one alignment). Nothing is laid out; an alignment only names itself.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment get() = b_2.a
        val TopCenter: Alignment get() = b_2.b
        val TopEnd: Alignment get() = b_2.c
        val CenterStart: Alignment get() = b_2.d
        val Center: Alignment get() = b_2.e
        val CenterEnd: Alignment get() = b_2.f
        val BottomStart: Alignment get() = b_2.o
        val BottomCenter: Alignment get() = b_2.g
        val BottomEnd: Alignment get() = b_2.h
        val Top: Vertical get() = b_2.i
        val CenterVertically: Vertical get() = b_2.j
        val Bottom: Vertical get() = b_2.k
        val Start: Horizontal get() = b_2.l
        val CenterHorizontally: Horizontal get() = b_2.m
        val End: Horizontal get() = b_2.n
    }
}

/** One alignment: a 2D one, or one along a single axis. */
class h_2(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical {
    override fun toString() = name
}

/** The alignment constants under their machine names. */
object b_2 {
    @JvmField val a = h_2("TopStart")
    @JvmField val b = h_2("TopCenter")
    @JvmField val c = h_2("TopEnd")
    @JvmField val d = h_2("CenterStart")
    @JvmField val e = h_2("Center")
    @JvmField val f = h_2("CenterEnd")
    @JvmField val g = h_2("BottomCenter")
    @JvmField val h = h_2("BottomEnd")
    @JvmField val i = h_2("Top")
    @JvmField val j = h_2("CenterVertically")
    @JvmField val k = h_2("Bottom")
    @JvmField val l = h_2("Start")
    @JvmField val m = h_2("CenterHorizontally")
    @JvmField val n = h_2("End")
    @JvmField val o = h_2("BottomStart")
}
