// Stand-in for the Kotlin standard library's ClosedFloatRange (machine name Vd.a_2): start..end.
package Vd

class a_2(private val first: Float, private val last: Float) : ClosedFloatingPointRange<Float> {
    override val start: Float get() = first
    override val endInclusive: Float get() = last
    override fun lessThanOrEquals(a: Float, b: Float) = a <= b
    override fun toString() = "$first..$last"
}
