package sepa

/** The SEPA mandate change flow. */
typealias SepaChangeEvent = destinations.SepaChangeEvent

/** A payment to be collected again by SEPA direct debit. */
data class SepaPayment(val id: String, val amount: Double? = null)

/** The SEPA mandate a payment method uses: account holder, IBAN and bank. */
data class SepaPaymentInfo(val holder: String?, val iban: String?, val bank: String?)
