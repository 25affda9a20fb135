/*
 * Describes a fullscreen gallery destination that takes no arguments: the route is a bare name, b
 * and d are empty, and h ignores the bundle. g pulls a RentableDetailsActions instance out of the
 * scope and hands it to the gallery composable. a and i return the same literal.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import navhelpers.NavArgs

object FullscreenGalleryDestination :
    AppDestination<Unit>,
    com.ramcosta.composedestinations.spec.a_2,
    com.ramcosta.composedestinations.spec.j {

    override fun a(): String = "fullscreen_gallery_screen"

    override fun b(): List<Nothing> = emptyList()

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(1943868423)
        NavArgs.FullscreenGallery(
            scope.d(composerImpl).d(RentableDetailsActions::class) as RentableDetailsActions,
            composerImpl,
            0
        )
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?) = Unit

    override fun i(): String = "fullscreen_gallery_screen"
}
