package rect

/** A rectangle in whole pixels. */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

object Rects {
    /** The rectangle at [offset] (x high, y low) of [size] (width high, height low), both packed as Compose packs them. */
    fun fromOffsetAndSize(offset: Long, size: Long): IntRect {
        val left = (offset shr 32).toInt()
        val top = offset.toInt()
        return IntRect(left, top, left + (size shr 32).toInt(), top + size.toInt())
    }
}
