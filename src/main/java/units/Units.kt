package units

/** A text unit packed in a Long: its type in bits 32-39 (0 unspecified, 1 sp, 2 em), its value as float bits below. */
object PackedUnit {
    fun type(packed: Long): Long = packed and 0xFF00000000L

    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}

object UnitType {
    fun equal(type: Long, other: Long): Boolean = type == other
}

/** Pixels per dp of the screen. */
class ScreenDensity(val density: Float) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}
