package meters

/** A reading of the meter [id]. */
data class MeterReading(val id: String, val value: Double)
