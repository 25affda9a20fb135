package packing

/** Two Ints in one Long: [high] in the upper 32 bits, [low] in the lower. */
object IntPairs {
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
