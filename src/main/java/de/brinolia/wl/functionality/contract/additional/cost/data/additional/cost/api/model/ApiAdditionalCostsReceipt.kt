package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model

/** One receipt of an invoice; receipts without an id are dropped by the mapper. */
data class ApiAdditionalCostsReceipt(
    val id: String?,
    val name: String,
    val isAvailable: Boolean,
)
