package confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import info.uiNode
import info.uiText
import scaffold.ScreenFrame

/** The appointment confirmation screen: the appointment chosen in [state], its day and time window. */
@Composable
fun AppointmentRoute(state: AppointmentState) {
    val selected by state.selectedAppointment.collectAsState()
    ScreenFrame(content = {
        uiNode("Column", info = mapOf("state" to state)) {
            selected?.let { appointment ->
                uiText(appointment.date)
                if (appointment.timeFrom != null || appointment.timeTo != null) {
                    uiText(listOfNotNull(appointment.timeFrom, appointment.timeTo).joinToString(" - "))
                }
            }
        }
    })
}
