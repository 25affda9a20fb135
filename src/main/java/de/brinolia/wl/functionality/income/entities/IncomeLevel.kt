package de.brinolia.wl.functionality.income.entities

/**
 * One choosable income type or income group: [key] is sent to the server, [label] is shown.
 */
data class IncomeLevel(
    val key: String,
    val label: String,
)
