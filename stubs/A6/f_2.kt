// Stand-in for the small float interpolation helper of androidx.core (machine name A6.f_2):
// a(end, start, fraction, base) = (end - start) * fraction + base.
package A6

object f_2 {
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
