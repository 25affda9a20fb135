package de.brinolia.wl.functionality.shared.file.downloader.data

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/** Saves downloaded documents into the app's cache, under "downloads". */
class FileDownloader(
    private val context: Context,
) {
    /**
     * Writes [body] to a file named [fileName] (path separators removed) and returns it; an
     * existing file of that name is replaced.
     */
    suspend fun save(body: ResponseBody, fileName: String): File = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "downloads")
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Cannot create $directory")
        val safeName = fileName.replace('/', '_').replace('\\', '_').ifBlank { "document" }
        val file = File(directory, safeName)
        body.use { source ->
            file.outputStream().use { sink -> source.byteStream().copyTo(sink) }
        }
        file
    }
}
