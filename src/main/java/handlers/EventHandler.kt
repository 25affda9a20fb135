package handlers

/** Wraps a value a screen element reports into the event for [onEvent]; [kind] says which element it came from. */
class EventHandler(val kind: Int, val onEvent: Function1<*, *>) : Function1<Any?, Unit> {
    /** The search mode chip picked. */
    data class ModeSelected(val mode: Any?)

    /** The usage type chip picked. */
    data class UsageTypeSelected(val type: Any?)

    /** The barrier-free switch changed. */
    data class BarrierFreeChanged(val enabled: Boolean)

    /** The amount typed into the payment form. */
    data class AmountChanged(val amount: String)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val event: Any = when (kind) {
            8 -> ModeSelected(value)
            9 -> UsageTypeSelected(value)
            10 -> BarrierFreeChanged(value as Boolean)
            else -> AmountChanged(value as String)
        }
        (onEvent as Function1<Any?, Any?>)(event)
    }
}
