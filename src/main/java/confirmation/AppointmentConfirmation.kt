/*
 * Shows the confirmation after an appointment is booked, inside the shared screen frame. It shows
 * a booked message, the selected appointment's formatted date and time window, and a done button
 * that navigates to the services tab.
 */
package confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import dateformat.DateFormatter
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import info.uiButton
import navtarget.ContractAreaTabs
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import info.uiNode
import info.uiText
import scaffold.ScreenFrame
import sections.Sections

/**
 * The thank-you after a booking: the appointment chosen in [state], its day and time window, and
 * the way back to the services.
 */
@Composable
fun AppointmentRoute(state: AppointmentState) {
    // The delegate reads the flow's current value and recomposes whenever another appointment is
    // selected.
    val selected by state.selectedAppointment.collectAsState()
    ScreenFrame(content = {
        uiNode("Column") {
            uiText(stringResource(R.string.service_appointment_booked))
            // Without a selection, only the message and the button appear.
            selected?.let { appointment ->
                uiText(DateFormatter.parse(appointment.date)?.let(Sections::formatDate))
                // The line shows when either end is known: a start of 10:00 alone shows "10:00",
                // while both ends show "10:00 - 11:00".
                if (appointment.timeFrom != null || appointment.timeTo != null) {
                    uiText(listOfNotNull(appointment.timeFrom, appointment.timeTo).joinToString(" - "))
                }
            }
            // The cast requires the state passed in to be an AppointmentViewModel, since the
            // navigator is taken from it.
            uiButton(stringResource(R.string.service_done), { (state as AppointmentViewModel).navigator.navigate(ContractAreaTabs.Services) })
        }
    })
}
