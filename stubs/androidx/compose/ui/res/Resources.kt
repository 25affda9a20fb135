// Stand-in for Jetpack Compose's UI resources: strings and painters read from the app's real
// resources through LocalContext, so a missing resource fails as on a device.
package androidx.compose.ui.res

import android.content.res.Resources
import android.content.res.Resources.Theme
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

fun resources(): Resources = s_2.current().k(LocalContext).resources

fun stringResource(id: Int): String = resources().getString(id)

fun stringResource(id: Int, vararg formatArgs: Any?): String = resources().getString(id, *formatArgs)

/** A drawable of the app's resources, by id; [name] is its resource name (e.g. icon_public). */
class ResourcePainter(val id: Int, val name: String) : Painter() {
    override fun toString() = name
}

fun painterResource(id: Int): Painter = ResourcePainter(id, resources().getResourceEntryName(id))

class ResourceResolutionException(message: String, cause: Throwable) : RuntimeException(message, cause)

/** Parsed vector drawables per theme and id. */
class ImageVectorCache {
    data class Key(val theme: Theme, val id: Int)

    data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    private val map = HashMap<Key, ImageVectorEntry>()

    operator fun get(key: Key): ImageVectorEntry? = map[key]

    operator fun set(key: Key, entry: ImageVectorEntry) {
        map[key] = entry
    }

    fun clear() = map.clear()
}

internal val sharedImageVectorCache = ImageVectorCache()
