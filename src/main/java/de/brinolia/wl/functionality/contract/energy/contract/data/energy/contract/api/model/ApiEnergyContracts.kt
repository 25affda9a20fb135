/*
 * Server model of a rental contract's energy contracts: each nests its payment figures, meters and
 * documents, and omitted lists default to empty.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.ApiEnergyType

/** The energy contracts of one rental contract; amounts arrive preformatted as texts. */
data class ApiEnergyContracts(
    val energyContracts: List<ApiEnergyContract> = emptyList(),
)

data class ApiEnergyContract(
    val id: String,
    val type: ApiEnergyType,
    val payment: ApiEnergyContractPayment,
    val meters: List<ApiEnergyContractMeter> = emptyList(),
    val documents: List<ApiEnergyContractDocument> = emptyList(),
)

/**
 * Prepayments, yearly cost and overpayment as texts; overPaymentDate may be null.
 */
data class ApiEnergyContractPayment(
    val prePayMonthly: String,
    val prePayYearly: String,
    val yearCost: String,
    val overPayment: String,
    val hasOverPayment: Boolean,
    val overPaymentDate: String?,
)

/**
 * One meter and its reading, kept as text.
 */
data class ApiEnergyContractMeter(
    val id: String,
    val reading: String,
)

/**
 * A document: display name, id and type text.
 */
data class ApiEnergyContractDocument(
    val name: String,
    val documentId: String,
    val type: String,
)
