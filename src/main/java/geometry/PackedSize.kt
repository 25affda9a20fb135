package geometry

/** Reads a size packed into a Long as Compose packs it: width's float bits high, height's low. */
object PackedSize {
    @JvmStatic
    fun width(packed: Long): Float = PackedPoint.x(packed)

    @JvmStatic
    fun height(packed: Long): Float = PackedPoint.y(packed)
}
