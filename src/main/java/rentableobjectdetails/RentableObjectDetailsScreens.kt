/*
 * Draws the rentable object details screen from the current entry's route, then adds image, map
 * and reservation controls built from the loaded details. Nothing beyond the route appears until
 * the actions' details state holds a successful ViewingDetails.
 */
package rentableobjectdetails

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.o_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.util.RentableObjectDetailsRoute
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsActionFunction
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingDetails
import domain.Coordinates
import info.uiButton
import info.uiNode
import references.StateDispatcher

object RentableObjectDetailsScreens {
    /**
     * The details screen of the current entry; its view model carries the [actions]' effects. Below
     * it the object's pictures open the gallery at the one tapped (DetailsActionFunction 2), then its location
     * on the map (StateDispatcher 22) and the reservation.
     */
    @JvmStatic
    fun RentableObjectDetailsScreen(actions: RentableDetailsActions, composer: o_2, changed: Int) {
        // The route is drawn first, so it appears even when the early return below is taken.
        RentableObjectDetailsRoute(null, composer, 0)
        val detailsViewModel = hiltViewModel<RentableObjectDetailsViewModel>()
        // Any other loading state, or a success whose value is of another type, returns here and
        // leaves out the images and buttons.
        val details = (actions.details.collectAsState().value as? LoadingSuccess<*>)?.value as? ViewingDetails ?: return
        val rentableObject = details.rentableObject
        val openGallery = DetailsActionFunction(0, actions, RentableDetailsActions::class.java, "onImageClick", "onImageClick()V", 0, 2)
        rentableObject.images.orEmpty().forEachIndexed { index, image ->
            uiNode("Image", info = mapOf("painter" to image, "contentDescription" to rentableObject.title, "onClick" to {
                // The tapped index is stored before the gallery action runs, so the gallery can
                // open at that picture; tapping the third image sets 2.
                actions.selectedImage.value = index
                openGallery()
            }))
        }
        val onLocationClick = StateDispatcher(1, detailsViewModel, RentableObjectDetailsViewModel::class.java, "onLocationClick", "onLocationClick(Ldomain/Coordinates;)V", 0, 22)
        // The coordinates are built from the object's latitude and longitude when the button is
        // clicked, then passed to the view model's onLocationClick.
        uiButton(stringResource(R.string.uiapt_start_map), { onLocationClick(Coordinates(rentableObject.latitude, rentableObject.longitude)) })
        uiButton(stringResource(R.string.apartment_details_reserve_button), {
            // The reservation carries the object id and, from the navigation arguments, whether
            // the details were opened from the saved screen.
            actions.navigator.navigate(navtarget.Reservation(rentableObject.id, actions.navArgs.isNavigatedFromSavedScreen))
        })
    }
}
