package payment.model

/** Whether money went to the account or was taken from it. */
enum class PaymentActivityType { INCOMING, OUTGOING }
