package composables

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import rentableobjectdetails.RentableObjectDetailsScreens

/** Composables of the rentable object details that show images loaded from the network. */
object NavArgs {
    /**
     * The image at [url], described by [description]; [startPadding] and [endPadding] are its
     * horizontal insets and [decoration] the border or scroll state the caller hands along.
     */
    @JvmStatic
    fun NetworkImage(
        modifier: r_2?,
        url: String?,
        startPadding: Float,
        endPadding: Float,
        decoration: Any?,
        description: String?,
        composer: Any?,
        changed: Int,
    ) {
        val padded = if (startPadding != 0f || endPadding != 0f) {
            androidx.compose.ui.Modifier.PlainElement("padding", listOf(startPadding, endPadding)).let {
                (modifier ?: androidx.compose.ui.o_2.c).then(it)
            }
        } else {
            modifier
        }
        coil.compose.w.b(url, description, padded, null, composer, changed, 0)
    }

    /** A gallery image: the same network image, with [border] around it. */
    @JvmStatic
    fun GalleryImage(
        modifier: r_2?,
        url: String?,
        startPadding: Float,
        endPadding: Float,
        border: Any?,
        description: String?,
        composer: Any?,
        changed: Int,
    ) = NetworkImage(modifier, url, startPadding, endPadding, border, description, composer, changed)

    /** The details of the object [actions] belongs to (the same screen its route shows). */
    @JvmStatic
    fun RentableObjectDetailsContent(actions: RentableDetailsActions, composer: o_2, changed: Int) =
        RentableObjectDetailsScreens.RentableObjectDetailsScreen(actions, composer, changed)
}
