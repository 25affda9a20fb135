package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

/** Answer to a prepayment change: the message to show. */
data class ApiEnergyContractPaymentUpdateResult(val message: String? = null)
