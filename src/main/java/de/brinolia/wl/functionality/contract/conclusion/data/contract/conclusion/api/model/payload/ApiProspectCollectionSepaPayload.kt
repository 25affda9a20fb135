package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload

/** The direct debit mandate given in the collection's SEPA step. */
data class ApiProspectCollectionSepaPayload(
    val accountHolder: String,
    val iban: String,
    val bic: String?,
)
