package appointments

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.AppointmentsContent
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewModel
import navtypes.SerializableNavType
import java.io.Serializable

object AppointmentDestinations {
    val overview: Direction = Direction("appointments_screen")
}

/** The nav type of the optional new-appointment options; the route may leave them out (null). */
val NewAppointmentOptionsParamType = SerializableNavType<Serializable>()

/** The list of the user's appointments; [viewModel] null takes the screen's own view model. */
fun AppointmentsScreen(viewModel: AppointmentsViewModel?, composer: Any?, changed: Int) {
    val model = viewModel ?: hiltViewModel<AppointmentsViewModel>()
    AppointmentsContent(model.state.collectAsState().value, model::navigateUp, model::refresh, model::onItemClick)
}
