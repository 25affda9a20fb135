// Stand-in for Play services' Preconditions (machine name s3.v_2): h = checkNotNull, i =
// checkNotNull with a message; both throw NullPointerException for null and return the value.
package s3

object v_2 {
    @JvmStatic
    fun <T> h(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> i(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
}
