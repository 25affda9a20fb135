/*
 * Makes geometry.PackedPoint available in the point package under the same name.
 */
package point

typealias PackedPoint = geometry.PackedPoint
