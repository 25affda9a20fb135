package unit

/** A size in whole pixels (width, height). */
typealias PixelSize = androidx.compose.ui.unit.IntSize

/**
 * Checks on layout constraints packed in a Long as four 16-bit fields, from the top: max width,
 * min width, max height, min height; a max of 0 means unbounded.
 */
object ConstraintChecks {
    private fun field(constraints: Long, shift: Int) = ((constraints shr shift) and 0xFFFF).toInt()

    fun hasFixedWidth(constraints: Long): Boolean =
        field(constraints, 48) != 0 && field(constraints, 48) == field(constraints, 32)

    fun hasFixedHeight(constraints: Long): Boolean =
        field(constraints, 16) != 0 && field(constraints, 16) == field(constraints, 0)
}
