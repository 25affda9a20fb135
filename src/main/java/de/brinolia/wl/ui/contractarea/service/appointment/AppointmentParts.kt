package de.brinolia.wl.ui.contractarea.service.appointment

import androidx.compose.ui.node.emitNode
import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemRow
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentListContent
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import dateformat.DateFormatter
import sections.Sections

/** Content type of an appointment row. */
class AppointmentContentType(items: List<*>) : ListContentType(items)

/**
 * An appointment row: its day and time window, checked when it is the chosen one of [state]; a tap
 * hands the appointment to [onClick].
 */
class AppointmentItem(private val items: List<*>, val state: AppointmentListContent, onClick: (Any?) -> Unit) :
    ListItemRow(items, onClick, ::textsOf) {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val chosen = (state as? AppointmentState)?.selectedAppointment?.value
        emitNode(null, "Selectable", info = mapOf("checked" to (items[index] == chosen))) {
            super.invoke(scope, index, composer, changed)
        }
    }
}

private fun textsOf(item: Any?): List<String?> {
    val appointment = item as? Appointment ?: return listOf(item?.toString())
    val window = listOfNotNull(appointment.timeFrom, appointment.timeTo).joinToString(" - ")
    return listOf(DateFormatter.parse(appointment.date)?.let(Sections::formatDate), window)
}
