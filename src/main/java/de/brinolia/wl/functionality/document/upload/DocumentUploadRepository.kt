/*
 * Uploads and lists the documents of one item of a contract's prospect collection, and turns
 * picked Uris into local files for that upload. ProspectDocumentRepository first checks that the
 * item is in the server's list, then reads the pages kept in a folder per contract and item. On
 * upload it sends each file as a Base64 payload and copies each accepted page into that folder.
 * ContentUriConverter first copies picked content into the cache, so the repository works with
 * plain Files. An upload stops at the first failed page; earlier pages stay sent and kept.
 */
package de.brinolia.wl.functionality.document.upload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollection
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload.ApiProspectCollectionUploadPayload
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.document.upload.state.DocumentRepository
import de.brinolia.wl.ui.document.upload.state.UriConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection

/**
 * The documents of one item of a contract's prospect collection. Uploading sends each page to the
 * collection's upload endpoint; the pages sent are kept under [directory] (per contract and item),
 * and loading checks the item on the server and lists the pages sent for it from this device.
 */
class ProspectDocumentRepository(
    private val service: ProspectCollectionService,
    private val directory: File,
) : DocumentRepository {

    /**
     * Keeps pages in a "documents" folder under the app's private files directory.
     */
    constructor(context: Context, service: ProspectCollectionService) :
        this(service, File(context.filesDir, "documents"))

    /**
     * Both ids go through safe before they become path segments, so contract "A/B" and item "x y"
     * map to A_B/x_y under the directory.
     */
    private fun itemDirectory(erId: String, contractId: String) = File(File(directory, safe(contractId)), safe(erId))

    /**
     * Fetches the contract's collection items and lists the kept files only if one item has the id
     * erId. The whole flow runs on the IO dispatcher through flowOn.
     */
    override fun load(erId: String, contractId: String): Flow<LoadingState<List<File>>> = NetworkFlows.requestFlow(
        { items: List<ApiProspectCollection> ->
            if (items.none { it.id == erId }) throw FileNotFoundException("The document item $erId does not exist")
            // listFiles returns null while the folder does not exist yet, which becomes an empty
            // list. Sorting by name keeps page order, because names start with a zero-padded
            // index.
            itemDirectory(erId, contractId).listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
        },
        { service.getProspectCollections(contractId) },
    ).flowOn(Dispatchers.IO)

    override suspend fun upload(erId: String, contractId: String, files: List<File>): LoadingState<Unit> =
        withContext(Dispatchers.IO) {
            // An empty file list is reported as an error before any request is made.
            if (files.isEmpty()) return@withContext LoadingError(ErrorReason("No document to upload"))
            val target = itemDirectory(erId, contractId)
            for ((index, file) in files.withIndex()) {
                // The whole file is read into memory and Base64-encoded without line breaks. The
                // MIME type is guessed from the file name and may be null.
                val payload = ApiProspectCollectionUploadPayload(
                    fileName = file.name,
                    mimeType = URLConnection.guessContentTypeFromName(file.name),
                    content = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP),
                )
                // Each page is sent as its own request, and the mapper discards the success body.
                val result = NetworkFlows.load({ _: Unit -> }, { service.uploadFile(contractId, erId, payload) })
                // The first result that is not a success is returned as it is. Later pages are not
                // sent, and earlier ones stay kept.
                if (result !is LoadingSuccess) return@withContext result
                target.mkdirs()
                // The index prefix keeps the order and separates pages with the same name; index 2
                // of scan.pdf becomes 002_scan.pdf.
                val kept = File(target, "%03d_%s".format(index, file.name))
                // Skips the copy when the source already is the kept file, since copyTo would
                // otherwise copy a file onto itself.
                if (file.canonicalPath != kept.canonicalPath) file.copyTo(kept, overwrite = true)
            }
            LoadingSuccess(Unit)
        }

    /**
     * Replaces each character other than letters, digits, dot, underscore and hyphen with an
     * underscore, so "C 12/3" becomes "C_12_3".
     */
    private fun safe(name: String) = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
}

/** Copies the content behind a picked Uri into the app's cache, under the name it shows. */
class ContentUriConverter(private val context: Context) : UriConverter {

    /**
     * Each call writes a new file named with the current time in milliseconds and the display
     * name, so picks made at different times get different files.
     */
    override fun convert(uri: Uri): File {
        val directory = File(context.cacheDir, "uploads").apply { mkdirs() }
        // Slashes and backslashes in the shown name become underscores, so the name cannot add
        // path segments. Without a name, "document" is used.
        val name = (displayName(uri) ?: "document").replace(Regex("[/\\\\]"), "_")
        val target = File(directory, "${System.currentTimeMillis()}_$name")
        // Uris with no scheme or the file scheme are read straight from their path; all others go
        // through the content resolver.
        val input = if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: throw FileNotFoundException(uri.toString())).inputStream()
        } else {
            context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        }
        // Both streams are closed even if copying fails.
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }

    private fun displayName(uri: Uri): String? {
        // Only content Uris are asked for their display name. With no row or a null name, the last
        // path segment is used, which may also be null.
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment
    }
}
