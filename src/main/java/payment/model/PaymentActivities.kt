/*
 * Wraps a list of payment activities in a single value object.
 */
package payment.model

data class PaymentActivities(
    val items: List<PaymentActivity>
)
