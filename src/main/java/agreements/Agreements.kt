package agreements

/** An additional agreement of a contract: a row with its [label] and current [value]. */
data class AdditionalAgreement(val id: String, val label: String, val value: String?)

/** One confirmation item of an additional agreement; [checked] is the user's answer. */
data class AdditionalAgreementItem(
    val articleId: String,
    val label: String,
    val isRequired: Boolean,
    val checked: Boolean,
    val answerGroup: String?,
) {
    val id: String get() = articleId
}

/** The receipt of an additional-costs invoice. */
typealias AdditionalCostsReceipt = domain.AdditionalCostsReceipt

/** An agreement the user selected. */
data class AgreementSelection(val id: String)
