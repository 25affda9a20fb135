package de.brinolia.wl.functionality.shared.energy.contract.entities

/** The energy (gas and electricity) contracts belonging to one rental contract. */
data class EnergyContracts(
    val energyContracts: List<EnergyContract>,
)

data class EnergyContract(
    val id: String,
    val type: EnergyType,
    val payment: ContractPayment,
    val meters: List<ContractMeter>,
    val documents: List<ContractDocumentInfo>,
)

enum class EnergyType {
    GAS,
    ELECTRICITY,
}

/** Amounts are preformatted by the server; [overPaymentDate] is empty when there is none. */
data class ContractPayment(
    val prePayMonthly: String,
    val prePayYearly: String,
    val yearCost: String,
    val overPayment: String,
    val hasOverPayment: Boolean,
    val overPaymentDate: String,
)

data class ContractMeter(
    val id: String,
    val reading: String,
)

/**
 * A document of the contract, downloaded by [documentId] from the archive [archiveId] (empty when
 * the server names none); [type] is its file type.
 */
data class ContractDocumentInfo(
    val name: String,
    val documentId: String,
    val type: String,
    val archiveId: String = "",
)
