package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

/** The new monthly prepayment, as the user entered it. */
data class ApiEnergyContractPaymentRequest(val amount: String)
