package de.brinolia.wl.ui.apartmentsearcharea.appointments

import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentSlot
import info.uiText
import model.TicketId
import java.text.DateFormat

/** The appointments tab of the apartment search area: the original generated destination. */
typealias AppointmentsScreenDestination = telvavia.AppointmentsDestination

/** The content type of the appointment rows: all alike. */
class AppointmentsListHolder(private val slots: List<AppointmentSlot>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "appointment"
}

/** One appointment row: title, date and place; tapping it hands the ticket to [onClick]. */
class AppointmentsItemRenderer(private val slots: List<AppointmentSlot>, private val onClick: Function1<Any?, Any?>) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val slot = slots[(index as Number).toInt()]
        emitNode(null, "Row", info = mapOf("onClick" to { onClick(TicketId(slot.ticketId)) })) {
            uiText(slot.title)
            uiText(slot.date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) })
            uiText(slot.location)
        }
        return Unit
    }
}
