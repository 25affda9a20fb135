/*
 * Copies content URIs into a "files" folder under the app cache, on the IO dispatcher, and returns
 * PickedFile handles. read loads those bytes back, and clear empties the folder.
 */
package files

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keeps files the user picked in the app's cache directory, under the names [fileResolver] finds for them. */
class FileCacheSource(
    private val context: Context,
    private val fileResolver: (Uri) -> String?,
) {
    /**
     * Because this is recomputed on each access, the folder is recreated if something deleted it.
     */
    private val directory: File get() = File(context.cacheDir, "files").apply { mkdirs() }

    suspend fun cache(uri: Uri): PickedFile = withContext(Dispatchers.IO) {
        // Slashes become underscores so the name stays one path segment; a null or blank name
        // becomes file_ followed by the current millis.
        val name = fileResolver(uri)?.replace('/', '_')?.ifBlank { null } ?: "file_${System.currentTimeMillis()}"
        // The random prefix keeps two picks with the same name from overwriting each other.
        val file = File(directory, "${UUID.randomUUID()}_$name")
        // A null stream fails the call before any file is written.
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        PickedFile(file, name, context.contentResolver.getType(uri))
    }

    suspend fun read(file: PickedFile): ByteArray = withContext(Dispatchers.IO) { file.file.readBytes() }

    fun clear() {
        // listFiles gives null when the folder cannot be listed; nothing is deleted then.
        directory.listFiles()?.forEach { it.delete() }
    }
}
