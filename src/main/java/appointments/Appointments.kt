package appointments

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.AppointmentsContent
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsListState
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewModel
import model.TicketId
import references.StateDispatcher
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
    val state = model.state.collectAsState().value
    // A row opens its appointment's details by its ticket (dispatcher 13).
    val onTicketClick = StateDispatcher(1, model, AppointmentsViewModel::class.java, "onItemClick", "onItemClick-Y7vG1gs(Ljava/lang/String;)V", 0, 13)
    val slots = (state as? AppointmentsListState)?.groups?.flatMap { it.slots }.orEmpty()
    AppointmentsContent(state, model::navigateUp, model::refresh) { index -> slots.getOrNull(index)?.let { onTicketClick(TicketId(it.ticketId)) } }
}
