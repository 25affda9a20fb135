// Stand-in for Coil's Size.Dimension (machine name I9.e_2): a width or height, in pixels
// (u2.a_2) or undefined.
package I9

abstract class e_2
