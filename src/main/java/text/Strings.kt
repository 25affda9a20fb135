/*
 * Joins two values as text; a null first value becomes "null" in the result.
 */
package text

object Strings {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
