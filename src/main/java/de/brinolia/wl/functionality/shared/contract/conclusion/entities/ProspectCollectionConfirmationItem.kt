package de.brinolia.wl.functionality.shared.contract.conclusion.entities

/** A statement the prospect ticks before the contract collection is confirmed. */
data class ProspectCollectionConfirmationItem(
    val id: String,
    val text: String,
    val isChecked: Boolean,
)
