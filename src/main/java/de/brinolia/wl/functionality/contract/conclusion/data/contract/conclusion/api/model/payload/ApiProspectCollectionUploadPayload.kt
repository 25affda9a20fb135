package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload

/** One uploaded file; [content] is the file's bytes in Base64. */
data class ApiProspectCollectionUploadPayload(
    val fileName: String,
    val mimeType: String?,
    val content: String,
)
