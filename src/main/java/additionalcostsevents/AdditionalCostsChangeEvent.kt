package additionalcostsevents

/** Sent when the user picked [optionId] for the additional costs of invoice [invoiceId]. */
data class AdditionalCostsChangeEvent(val invoiceId: String, val optionId: String)
