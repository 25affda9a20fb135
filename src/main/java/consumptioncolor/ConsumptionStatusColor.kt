package consumptioncolor

/** The color a consumption status is drawn in, one per status. */
enum class ConsumptionStatusColor {
    NO_DATA,
    COMPLETE_GREEN,
    HALF_GREEN,
    NEUTRAL,
    HALF_RED,
    RED,
}
