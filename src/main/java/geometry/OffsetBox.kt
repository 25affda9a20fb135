package geometry

/** A packed offset (see [PackedPoint]) as an object, so it can be compared and stored like other values. */
data class OffsetBox(val packed: Long)
