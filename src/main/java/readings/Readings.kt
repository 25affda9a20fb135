package readings

/** One meter reading: its [value] on [date]. */
data class ReadingItem(val id: String, val date: String, val value: Double)

/** The readings a chart shows. */
data class ReadingsChart(val entries: List<ReadingItem>)

/** The readings screen; [chartData] is null while there is nothing to chart. */
data class ReadingsState(val chartData: ReadingsChart?)

/** A meter as listed. */
data class MeterItem(val id: String, val name: String)

/** The user picked the meter [meterId]. */
data class MeterSelected(val meterId: String)
