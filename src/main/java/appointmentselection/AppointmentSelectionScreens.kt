package appointmentselection

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectInfo
import navigationevent.Navigator
import navtypes.BundleArgReader
import topbar.TopBars

/** The appointment selection screen: the object and ticket an appointment is chosen for. */
class AppointmentSelectionViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val args: RentableObjectInfo = run {
        fun arg(key: String) = BundleArgReader.stringType.get(savedStateHandle, key)
            ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")
        RentableObjectInfo(arg("rentableObjectId"), arg("ticketId"), arg("title"), arg("subTitle"), arg("location"))
    }

    fun navigateUp() = navigator.navigateUp()
}

object AppointmentSelectionScreens {
    @JvmStatic
    fun AppointmentSelectionScreen(viewModel: AppointmentSelectionViewModel?, composer: Composer?, changed: Int) {
        val model = viewModel ?: hiltViewModel<AppointmentSelectionViewModel>()
        val args = model.args
        emitNode(composer, "Screen", info = mapOf("route" to "appointment_selection_screen")) {
            TopBars.TopBar(null, args.title, { TopBars.BackNavigationBar(true, model::navigateUp, composer, 0, 0) }, null, null, composer, 0, 0)
            emitNode(composer, "Text", info = mapOf("text" to args.subTitle))
            emitNode(composer, "Text", info = mapOf("text" to args.location))
        }
    }
}
