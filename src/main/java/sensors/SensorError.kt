package sensors

/** Sensors that stopped reporting: the title and message shown for them. */
data class SensorError(val title: String, val message: String)
