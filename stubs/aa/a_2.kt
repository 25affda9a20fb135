// Stand-in for androidx.core's Preconditions (machine name aa.a_2): v = checkArgumentNonnegative.
package aa

object a_2 {
    @JvmStatic
    fun v(value: Int): Int {
        require(value >= 0)
        return value
    }
}
