package markerdefaults

/**
 * The default handlers of a map marker: [index] 25 the click (not consumed, so the map goes on
 * with its own handling), 26 to 28 the info window's click, close and long click (nothing to do).
 * Typed as the JVM function interface, as the marker composables declare their handlers.
 */
class MarkerCallbackLambda(private val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(marker: Any?): Any? = if (index == 25) false else Unit
}
