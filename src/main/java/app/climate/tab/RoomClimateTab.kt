/*
 * Pairs a tab name with its ClimateTabType as an immutable value.
 */
package app.climate.tab

data class RoomClimateTab(
    val name: String,
    val type: ClimateTabType
)
