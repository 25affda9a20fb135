package de.brinolia.wl.functionality.shared.file.picker

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies files the user picked (through the system picker or the camera) into the app's cache so
 * they can be uploaded. [fileResolver] gives a picked file's display name; [imageTransformer]
 * prepares an image for upload (for example scales it down) and returns the file to send.
 */
class FilePickerSource(
    private val context: Context,
    private val fileResolver: (Uri) -> String?,
    private val imageTransformer: (File) -> File,
) {
    suspend fun copyToCache(uri: Uri): File = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "picked")
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Cannot create $directory")
        val name = fileResolver(uri)?.replace('/', '_')?.ifBlank { null } ?: "file_${System.currentTimeMillis()}"
        val file = File(directory, name)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file.outputStream().use { sink -> source.copyTo(sink) } }
        val mimeType = context.contentResolver.getType(uri)
        if (mimeType?.startsWith("image/") == true) imageTransformer(file) else file
    }
}
