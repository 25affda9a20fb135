package geometry

/** A 2D point packed into one Long the way Compose packs an Offset: x's float bits high, y's low. */
data class PackedPoint(@JvmField val packed: Long) {
    companion object {
        /** The point (0, 0). */
        @JvmField
        val origin: Long = pack(0f, 0f)

        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        @JvmStatic
        fun getX(packed: Long): Float = x(packed)

        @JvmStatic
        fun getY(packed: Long): Float = y(packed)
    }
}
