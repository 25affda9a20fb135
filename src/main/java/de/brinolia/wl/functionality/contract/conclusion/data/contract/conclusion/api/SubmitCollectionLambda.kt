package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionSubmitResult
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import upload.UploadFile

/**
 * Uploads every file to the collection item and then submits the collection. The first upload
 * the server refuses ends the call with that status, and nothing is submitted. A file that can no
 * longer be read answers 422 in the same way.
 */
class SubmitCollectionLambda(
    private val dataSource: ConclusionDataSource,
    private val contractId: String,
    private val itemId: String,
    private val files: List<UploadFile>,
) : suspend () -> Response<ApiProspectCollectionSubmitResult> {
    override suspend fun invoke(): Response<ApiProspectCollectionSubmitResult> {
        val api = dataSource.apiService
        for (file in files) {
            val payload = FileUploadLambda(dataSource, file)()
                ?: return Response.error(422, "".toResponseBody(null))
            val upload = api.uploadFile(contractId, itemId, payload)
            if (!upload.isSuccessful) {
                return Response.error(upload.code(), upload.errorBody() ?: "".toResponseBody(null))
            }
        }
        val result = api.submit(contractId)
        if (result.isSuccessful) {
            // Collectors of the upload signal reload the collection with its new status.
            dataSource.uploadSignal.emit(Unit)
        }
        return result
    }
}
