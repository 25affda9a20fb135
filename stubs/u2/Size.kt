// Stand-in for Coil's size types under machine names: a_2 = Dimension.Pixels (b = the pixels),
// f_2 = Scale (FILL, FIT).
package u2

class a_2(@JvmField val b: Int) : I9.e_2()

enum class f_2 { FILL, FIT }
