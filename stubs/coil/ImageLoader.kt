// Stand-in for Coil's image loader under its machine names: k_2 = ImageLoader (loads an image from
// a URL, a file or a content Uri and decodes it to a bitmap, keeping recent ones in memory), b_2 =
// ComponentRegistry (the interceptors, mappers, keyers, fetchers and decoders a loader uses), f_2 =
// ImageLoaderFactory (what the Application implements to give the loader, through b()).
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import coil.decode.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL

interface f_2 {
    fun b(): k_2
}

class b_2(
    @JvmField val interceptors: List<*>,
    @JvmField val mappers: List<*>,
    @JvmField val keyers: List<*>,
    @JvmField val fetchers: List<*>,
    @JvmField val decoders: List<*>,
)

class k_2(context: Context, @JvmField val components: b_2) {
    private val context: Context = context.applicationContext ?: context
    private val memoryCache = LruCache<String, Bitmap>(32)

    /**
     * Loads [data] (an http(s) or file URL, a path, a File or a content Uri): the bitmap, or null
     * when nothing could be read or decoded.
     */
    suspend fun execute(data: Any?): Bitmap? {
        val key = data?.toString() ?: return null
        memoryCache.get(key)?.let { return it }
        val bitmap = withContext(Dispatchers.IO) {
            val bytes = try {
                read(data)
            } catch (e: IOException) {
                null
            } ?: return@withContext null
            decode(bytes)
        }
        if (bitmap != null) memoryCache.put(key, bitmap)
        return bitmap
    }

    private fun read(data: Any): ByteArray? = when {
        data is File -> data.readBytes()
        data is Uri && data.scheme == "content" ->
            context.contentResolver.openInputStream(data)?.use { it.readBytes() }
        data is Uri && data.scheme == "file" -> File(data.path!!).readBytes()
        data.toString().startsWith("http://") || data.toString().startsWith("https://") ->
            URL(data.toString()).openStream().use { it.readBytes() }
        data.toString().startsWith("content://") ->
            context.contentResolver.openInputStream(Uri.parse(data.toString()))?.use { it.readBytes() }
        else -> File(data.toString().removePrefix("file://")).takeIf { it.isFile }?.readBytes()
    }

    private fun decode(bytes: ByteArray): Bitmap? {
        for (decoder in components.decoders) {
            if (decoder is u_2) decoder.decode(bytes)?.let { return it }
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
