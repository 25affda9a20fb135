package appointmentthankyou

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.screens.AppScreensKt
import argtypes.CustomNavTypes
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableDetails
import navigationevent.Navigator
import navtypes.BundleArgReader
import java.util.Date

/** The thank-you screen's arguments: when and where the viewing booked is; null off that screen. */
fun thankYouArgs(savedStateHandle: SavedStateHandle): RentableDetails? {
    val date = when (val value = savedStateHandle.get<Any?>("date")) {
        is String -> CustomNavTypes.dateType.parseValue(value)
        else -> value as Date?
    } ?: return null
    val location = BundleArgReader.stringType.get(savedStateHandle, "location") ?: return null
    return RentableDetails(location, date)
}

/** The thanks after booking an appointment: when and where it is. */
class AppointmentThankYouViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val args: RentableDetails = thankYouArgs(savedStateHandle)
        ?: throw RuntimeException("'date' and 'location' arguments are mandatory, but were not present!")
}

object AppointmentThankYouScreens {
    /** The first commit's summary of the booked viewing: add it to the calendar, or go to the appointments. */
    @JvmStatic
    fun AppointmentThankYouScreen(viewModel: AppointmentThankYouViewModel?, composer: Composer?, changed: Int) {
        AppScreensKt.RentableObjectSummaryRoute(null, composer as o_2, 0)
    }
}
