package paymentmethods

/** A way to pay the rent as the payment method screen offers it: its [title] and whether it is chosen. */
data class PaymentMethodData(val id: String, val title: String, val isSelected: Boolean)
