package instalments

/** The instalments of one period (e.g. a year) under a [title]. */
data class PaymentGroup(val title: String, val payments: List<*>)

/** Every instalment was paid: the paid ones, grouped. */
data class PaymentStatusGroups(val groups: List<PaymentGroup>)

/** Instalments are still open; the schedule of the open ones is shown below a banner. */
data object PaymentStatusOpen
