package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model

/** One step of the prospect's document collection for a contract, with its current status. */
data class ApiProspectCollection(
    val id: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val status: String?,
)
