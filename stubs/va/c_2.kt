// Stand-in for Compose's TextUnit checks (machine name va.c_2): F(unit) = isUnspecified, i.e. the
// packed unit (high 32 bits) is 0.
package va

object c_2 {
    @JvmStatic
    fun F(packed: Long): Boolean = (packed ushr 32) == 0L
}
