package de.brinolia.wl.functionality.contract.payment.activity

/**
 * A remembered click handler that hands one item to a callback. [variant] says where the two
 * arguments sit: 5 and 8 pass (callback, item), 4 passes (item, callback).
 */
class ClickCallback(
    val variant: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            4 -> (second as (Any?) -> Any?)(first)
            5, 8 -> (first as (Any?) -> Any?)(second)
            else -> throw IllegalStateException("Unknown ClickCallback variant $variant")
        }
    }
}

typealias ItemClick = ClickCallback

typealias PaymentActivityLambda = ClickCallback
