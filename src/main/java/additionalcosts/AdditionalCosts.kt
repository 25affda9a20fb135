package additionalcosts

/** One additional-costs invoice shown in the list; picking it selects it for editing. */
data class AdditionalCostsItem(val invoiceId: String, val title: String, val type: Any? = null)

/** Asks to remove the additional costs of one invoice. */
data class AdditionalCostsRemoval(val invoiceId: String)

/** The option the user picked for an invoice's additional costs. */
data class AdditionalCostsSelection(val optionId: String)
