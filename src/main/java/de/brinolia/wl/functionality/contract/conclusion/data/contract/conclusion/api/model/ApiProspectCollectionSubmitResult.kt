package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model

/** Answer to submitting the collection: a message for the user and the submitted collection's status. */
data class ApiProspectCollectionSubmitResult(
    val message: String?,
    val status: String?,
)
