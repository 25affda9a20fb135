package geo

/** A position on the map. */
data class GeoBounds(val latitude: Double, val longitude: Double)
