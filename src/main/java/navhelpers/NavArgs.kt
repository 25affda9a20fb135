/*
 * Declares navigation arguments and draws a rentable object's full-screen gallery from the details
 * actions. The gallery resolves the loaded details to a rentable object and pairs its images with
 * the selected one. It launches a scroll to that page whenever either of them changes.
 */
package navhelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.Y_2
import androidx.compose.runtime.LaunchedEffect
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery.GalleryPageContent
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery.GalleryScrollLauncher
import gallerystate.GalleryContent
import kotlinx.coroutines.CoroutineScope
import media.GalleryImage
import info.uiNode
import rentable.NotificationPayload
import app.ui.compose2.toRentableObject
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingDetails

object NavArgs {
    /** Declares argument [name]; [configure] gets the NavArgumentBuilder. */
    fun navArgument(name: String, configure: (Any?) -> Any?): NamedNavArgument =
        androidx.navigation.navArgument(name) { configure(this as NavArgumentBuilder) }

    /**
     * The rentable object's pictures over the whole screen, one page each, opened at the picture
     * picked on the details (GalleryScrollLauncher), with a button back to the details.
     */
    fun FullscreenGallery(actions: RentableDetailsActions, composer: Composer?, changed: Int) {
        val details = actions.details.collectAsState().value
        // Only a successful load yields a value. While loading or after an error there are no
        // images, so the pager is empty.
        val loaded = (details as? LoadingSuccess<*>)?.value
        // The details carry either a NotificationPayload, which is used as it is, or viewing
        // details whose rentable object is converted first.
        val rentable = when (loaded) {
            is NotificationPayload -> loaded
            is ViewingDetails -> loaded.rentableObject.toRentableObject()
            else -> null
        }
        val images = rentable?.images.orEmpty()
        val gallery = GalleryContent(images, actions.selectedImage.collectAsState().value)
        val pagerState = Y_2.a({ images.size }, composer)
        val scroll: suspend CoroutineScope.() -> Unit = { GalleryScrollLauncher(this, pagerState, gallery) }
        // The effect is keyed on gallery, so it restarts and scrolls again when the images or the
        // selected image change.
        LaunchedEffect(gallery, scroll as Function2<*, *, *>)
        uiNode("Gallery") {
            // Closing only navigates back; the selection stays with the details actions.
            uiNode("IconButton", info = mapOf("contentDescription" to "Close", "onClick" to { actions.navigator.navigateBack() }))
            // Every page gets the rentable object's title as its description.
            HorizontalPager(pagerState, composer = composer, pageContent = GalleryPageContent(images.map { GalleryImage(it, rentable?.title) }, 0))
        }
    }
}
