package appointmentdetails

import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.AppointmentsScreen
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel

/** The details of one appointment; [viewModel] null takes the screen's own view model. */
fun AppointmentDetails(viewModel: AppointmentDetailsViewModel?, composer: Any?, changed: Int) {
    AppointmentsScreen(viewModel ?: hiltViewModel<AppointmentDetailsViewModel>())
}
