package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import android.util.Base64
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload.ApiProspectCollectionUploadPayload
import java.io.IOException
import upload.UploadFile

/**
 * Reads [file] through the content resolver and builds its upload payload. Returns null when the
 * file can no longer be read, which makes the caller skip the submit. Blocking I/O: the caller
 * runs it on the IO dispatcher.
 */
class FileUploadLambda(
    private val dataSource: ConclusionDataSource,
    private val file: UploadFile,
) {
    operator fun invoke(): ApiProspectCollectionUploadPayload? {
        val resolver = dataSource.context.contentResolver
        val bytes = try {
            resolver.openInputStream(file.uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        return ApiProspectCollectionUploadPayload(
            fileName = file.name,
            mimeType = resolver.getType(file.uri),
            content = Base64.encodeToString(bytes, Base64.NO_WRAP),
        )
    }
}
