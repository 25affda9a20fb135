package de.brinolia.wl.functionality.shared.contract.picker.entities

/**
 * All rental contracts of the user and the one the contract area currently works with. [selected]
 * is null only when the list is empty.
 */
data class Contracts(
    val contracts: List<Contract>,
    val selected: Contract?,
)
