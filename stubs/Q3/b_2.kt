// Stand-in for Play services maps' BitmapDescriptor (machine name Q3.b_2): the remote image handle
// a marker is given.
package Q3

class b_2(@JvmField val a: A3.b_2?)
