// Stand-in for Compose foundation's lazy grids: what a grid's content lambda fills (k_2, with its
// intervals in d) and the interval of items it adds (i, with the default span j.e).
package androidx.compose.foundation.lazy.grid

/** A list of intervals, each covering [size] items (MutableIntervalList). */
class IntervalList<T> {
    class Interval<T>(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: T)

    val intervals = ArrayList<Interval<T>>()
    var size: Int = 0
        private set

    /** Adds [value] for the next [count] items. */
    fun a(count: Int, value: T) {
        if (count <= 0) return
        intervals.add(Interval(size, count, value))
        size += count
    }
}

/** Some items of a grid: their span, content type and content. */
class i(
    @JvmField val span: Any?,
    @JvmField val type: Any?,
    @JvmField val item: Any?,
)

object j {
    /** The default span: one cell. */
    @JvmField
    val e: Function2<Any?, Any?, Any?> = { _, _ -> 1L }
}

/** The receiver of a grid's content lambda. */
class k_2 {
    @JvmField
    val d = IntervalList<i>()
}
