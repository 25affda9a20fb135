package de.brinolia.wl.ui.contractarea.service.appointment

import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemRow
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentListContent
import dateformat.DateFormatter
import sections.Sections

/** Content type of an appointment row. */
class AppointmentContentType(items: List<*>) : ListContentType(items)

/** An appointment row: its day and time window; a tap hands the appointment to [onClick]. */
class AppointmentItem(items: List<*>, val state: AppointmentListContent, onClick: (Any?) -> Unit) :
    ListItemRow(items, onClick, ::textsOf)

private fun textsOf(item: Any?): List<String?> {
    val appointment = item as? Appointment ?: return listOf(item?.toString())
    val window = listOfNotNull(appointment.timeFrom, appointment.timeTo).joinToString(" - ")
    return listOf(DateFormatter.parse(appointment.date)?.let(Sections::formatDate), window)
}
