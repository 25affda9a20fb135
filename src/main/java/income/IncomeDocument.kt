package income

/** A proof-of-income document the user picked for upload. */
data class IncomeDocument(val name: String, val uri: String, val mimeType: String? = null)
