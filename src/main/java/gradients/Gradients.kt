package gradients

/** Color gradients for backgrounds (kept as values, since nothing is drawn here). */
object Gradients {
    /** A top-to-bottom gradient through [colors], starting at [startY] and reaching the bottom. */
    data class Vertical(val colors: List<Any?>, val startY: Float, val endY: Float = Float.POSITIVE_INFINITY)

    @JvmStatic
    fun vertical(colors: List<Any?>, startY: Float, defaults: Int): Vertical = Vertical(colors, startY)
}
