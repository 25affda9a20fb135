// Stand-in for a shrunk Compose shape factory (machine name v.h_2): b(start, end) is a rounded
// corner shape whose start and end corners are rounded by the given percentages. Nothing is drawn
// here; the shape is only its description.
package v

data class PercentCornerShape(val startPercent: Int, val endPercent: Int)

object h_2 {
    @JvmStatic
    fun b(startPercent: Int, endPercent: Int): PercentCornerShape = PercentCornerShape(startPercent, endPercent)
}
