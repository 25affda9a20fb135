package de.brinolia.wl.functionality.contract.consumption.data.consumption.api.model

/**
 * Head of a consumption report: what is metered, the current and the previous period's value and
 * their units. Every field may be missing; the mapper fills in empty texts and NO_DATA.
 */
data class ApiConsumptionHeader(
    val serviceType: String? = null,
    val typeName: String? = null,
    val currentConsumption: Double? = null,
    val unit: String? = null,
    val period: String? = null,
    val previousConsumption: Double? = null,
    val date: String? = null,
    val originalUnit: String? = null,
)
