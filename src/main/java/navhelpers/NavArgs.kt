package navhelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import info.uiImage
import info.uiNode
import rentable.NotificationPayload
import app.ui.compose2.toRentableObject
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingDetails

object NavArgs {
    /** Declares argument [name]; [configure] gets the NavArgumentBuilder. */
    fun navArgument(name: String, configure: (Any?) -> Any?): NamedNavArgument =
        androidx.navigation.navArgument(name) { configure(this as NavArgumentBuilder) }

    /** The rentable object's pictures over the whole screen, with a button back to the details. */
    fun FullscreenGallery(actions: RentableDetailsActions, composer: Composer?, changed: Int) {
        val details = actions.details.collectAsState().value
        val images = when (val loaded = (details as? LoadingSuccess<*>)?.value) {
            is NotificationPayload -> loaded
            is ViewingDetails -> loaded.rentableObject.toRentableObject()
            else -> null
        }?.images.orEmpty()
        uiNode("Gallery") {
            uiNode("IconButton", info = mapOf("contentDescription" to "Close", "onClick" to { actions.navigator.navigateBack() }))
            images.forEach { uiImage(it) }
        }
    }
}
