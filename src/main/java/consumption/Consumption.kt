package consumption

/** A consumption figure of a report: none known, or the metered amount. */
sealed class ConsumptionState {
    object NO_DATA : ConsumptionState() {
        override fun toString() = "NO_DATA"
    }

    data class Value(val amount: Double) : ConsumptionState()
}

/** Head of a consumption report as the screens show it. */
data class ConsumptionHeader(
    val serviceType: String,
    val typeName: String,
    val currentConsumption: ConsumptionState,
    val unit: String,
    val period: String,
    val previousConsumption: ConsumptionState,
    val date: String,
    val originalUnit: String,
)

/** How the consumption compares with the reference, from all green to red. */
enum class ConsumptionStatus {
    NO_DATA,
    COMPLETE_GREEN,
    HALF_GREEN,
    NEUTRAL,
    HALF_RED,
    RED,
}
