package rentableobjectdetails

import androidx.compose.runtime.o_2
import app.ui.util.RentableObjectDetailsRoute
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions

object RentableObjectDetailsScreens {
    /** The details screen of the current entry; its view model carries the [actions]' effects. */
    @JvmStatic
    fun RentableObjectDetailsScreen(actions: RentableDetailsActions, composer: o_2, changed: Int) =
        RentableObjectDetailsRoute(null, composer, 0)
}
