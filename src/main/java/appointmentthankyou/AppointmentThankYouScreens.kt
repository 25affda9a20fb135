package appointmentthankyou

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import argtypes.CustomNavTypes
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableDetails
import navigationevent.Navigator
import navtypes.BundleArgReader
import java.text.DateFormat
import java.util.Date

/** The thanks after booking an appointment: when and where it is. */
class AppointmentThankYouViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val args: RentableDetails = run {
        val date = when (val value = savedStateHandle.get<Any?>("date")) {
            is String -> CustomNavTypes.dateType.parseValue(value)
            else -> value as Date?
        } ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        val location = BundleArgReader.stringType.get(savedStateHandle, "location")
            ?: throw RuntimeException("'location' argument is mandatory, but was not present!")
        RentableDetails(location, date)
    }

    fun close() = navigator.navigateBack()
}

object AppointmentThankYouScreens {
    @JvmStatic
    fun AppointmentThankYouScreen(viewModel: AppointmentThankYouViewModel?, composer: Composer?, changed: Int) {
        val model = viewModel ?: hiltViewModel<AppointmentThankYouViewModel>()
        val date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(model.args.date)
        emitNode(composer, "Screen", info = mapOf("route" to "appointment_selection_thank_you_screen")) {
            emitNode(composer, "Text", info = mapOf("text" to stringResource(R.string.confirm_status_title)))
            emitNode(composer, "Text", info = mapOf("text" to date))
            emitNode(composer, "Text", info = mapOf("text" to model.args.location))
            emitNode(composer, "Button", info = mapOf("text" to stringResource(R.string.general_ok), "onClick" to model::close))
        }
    }
}
