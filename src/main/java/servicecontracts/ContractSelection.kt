package servicecontracts

/** The contract chosen on the contract overview. */
data class ContractSelection(val contractId: String, val contractNumber: String?)
