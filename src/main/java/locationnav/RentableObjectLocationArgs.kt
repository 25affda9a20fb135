/*
 * Route arguments for a rentable object's location screen: its coordinates.
 */
package locationnav

data class RentableObjectLocationArgs(val latitude: Double, val longitude: Double)
