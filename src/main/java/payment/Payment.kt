package payment

/** A payment of the rental account as its card shows it. */
data class Payment(val status: PaymentStatus)

enum class PaymentStatus { PAID, OVERDUE, PENDING }

/** The screen where the payment method is changed. */
object PaymentMethodRoute : com.ramcosta.composedestinations.spec.Direction {
    override val route: String = "payment_method_screen"
}
