package upload

typealias UploadFile = uploads.UploadFile

/** An uploaded file as a service request lists it. */
data class UploadItem(val id: String, val name: String)
