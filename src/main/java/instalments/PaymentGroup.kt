package instalments

/** The instalments of one period (e.g. a year) under a [title]. */
data class PaymentGroup(val title: String, val payments: List<*>)

/** One instalment of the plan: due on [dueDate] (yyyy-MM-dd), [amount] in euros, [isPaid] once paid. */
data class Instalment(val dueDate: String, val amount: Double, val isPaid: Boolean)

/** Every instalment was paid: the paid ones, grouped. */
data class PaymentStatusGroups(val groups: List<PaymentGroup>)

/** Instalments are still open; the schedule of the open ones is shown below a banner. */
data object PaymentStatusOpen
