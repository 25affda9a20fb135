/*
 * Holds one payment entry; date and purpose may be null, while type and amount are always set.
 */
package payment.model

import java.util.Date

data class PaymentActivity(
    val date: Date?,
    val type: PaymentActivityType,
    val amount: Double,
    val purpose: String?
)
