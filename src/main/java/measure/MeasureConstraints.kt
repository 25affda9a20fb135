package measure

/** Layout constraints packed into one Long, as measurables take them. */
@JvmInline
value class MeasureConstraints(val value: Long)
