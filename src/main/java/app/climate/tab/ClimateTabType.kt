package app.climate.tab

/** The tabs of a room's climate details. */
enum class ClimateTabType { TEMPERATURE, HUMIDITY }
