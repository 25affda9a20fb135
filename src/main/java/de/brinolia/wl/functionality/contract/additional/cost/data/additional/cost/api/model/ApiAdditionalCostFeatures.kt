package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model

/** Which additional cost functions the server enables for a contract; absent flags count as off. */
data class ApiAdditionalCostFeatures(
    val additionalCost: Boolean = false,
    val additionalCostsReceiptUpload: Boolean = false,
    val help: Boolean = false,
    val utilityMeterReading: Boolean = false,
)
