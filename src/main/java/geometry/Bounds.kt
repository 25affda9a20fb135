package geometry

/** An axis-aligned rectangle in pixels. */
data class Bounds(val minX: Float, val minY: Float, val maxX: Float, val maxY: Float)
