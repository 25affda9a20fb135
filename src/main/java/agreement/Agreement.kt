package agreement

typealias AdditionalAgreementItem = agreements.AdditionalAgreementItem

/** Key of an agreement item in the detail screen's map of answers. */
data class AdditionalAgreementKey(val id: String)

/** The agreement the user chose to open. */
data class AdditionalAgreementSelection(val id: String)
