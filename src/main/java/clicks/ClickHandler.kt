package clicks

/** The clicks of the search filter screen that carry no value of their own. */
enum class FilterClick {
    /** The location field was tapped (kind 13). */
    LOCATION,
    /** The error dialog's dismiss button (kind 14). */
    ERROR_DISMISS,
    /** The error dialog was closed (kind 10). */
    ERROR_CLOSE,
    /** The info dialog's confirm button (kind 11). */
    INFO_CONFIRM,
    /** The info dialog was closed (kind 12). */
    INFO_CLOSE,
}

/** Tells the filter screen's event callback which element was clicked, picked by [kind]. */
class ClickHandler(val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val click = when (kind) {
            10 -> FilterClick.ERROR_CLOSE
            11 -> FilterClick.INFO_CONFIRM
            12 -> FilterClick.INFO_CLOSE
            13 -> FilterClick.LOCATION
            14 -> FilterClick.ERROR_DISMISS
            else -> throw IllegalArgumentException("unknown click kind $kind")
        }
        (onEvent as Function1<Any?, Any?>).invoke(click)
    }
}
