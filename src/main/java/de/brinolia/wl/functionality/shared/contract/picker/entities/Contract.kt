package de.brinolia.wl.functionality.shared.contract.picker.entities

/** A rental contract as the contract picker shows it. */
data class Contract(
    val id: String,
    val contractNumber: String,
    val address: String?,
    val type: String?,
)
