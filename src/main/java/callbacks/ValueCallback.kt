package callbacks

/**
 * A value-change handler. Kinds 21 and 26 hand the new value to [callback]; kind 14 belongs to
 * a switch for [text] and calls its click callback without arguments.
 */
class ValueCallback private constructor(
    val kind: Int,
    val text: String?,
    private val callback: Any?,
) : (Any?) -> Unit {
    constructor(kind: Int, callback: Any?) : this(kind, null, callback)
    constructor(kind: Int, text: String?, callback: Function0<*>) : this(kind, text, callback as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            14 -> (callback as Function0<*>).invoke()
            else -> (callback as Function1<Any?, Any?>?)?.invoke(value)
        }
    }
}
